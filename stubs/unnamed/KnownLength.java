/* Stand-in for gRPC's KnownLength: a stream whose available() is the exact number of bytes left. */
package unnamed;

public interface KnownLength {}
