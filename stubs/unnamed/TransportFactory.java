/* Stand-in for Google datatransport's TransportFactory. */
package unnamed;

public interface TransportFactory {
}
