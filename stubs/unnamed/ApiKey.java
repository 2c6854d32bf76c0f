/* Stand-in for Play services' ApiKey: the key of a per-API manager. */
package unnamed;

public final class ApiKey {}
