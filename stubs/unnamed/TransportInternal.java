/* Stand-in for Google datatransport's TransportInternal (the runtime). */
package unnamed;

public final class TransportInternal {
}
