/* Stand-in for a library's comparable entry key. */
package unnamed;

public interface OrderKey extends Comparable<OrderKey> {
}
