/* Stand-in for the library object TransportHolder activates. */
package unnamed;

public interface Activatable {
    void activate();
}
