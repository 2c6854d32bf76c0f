/* Stand-in for a library entry ordered by key, then rank. */
package unnamed;

public final class KeyedEntry {
    public final OrderKey key;
    public final int rank;

    public KeyedEntry(OrderKey key, int rank) {
        this.key = key;
        this.rank = rank;
    }
}
