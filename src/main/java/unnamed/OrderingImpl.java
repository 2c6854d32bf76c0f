/*
 * Comparator with two behaviours chosen by kind. NATURAL compares Comparable values directly.
 * FIELD_ORDER compares KeyedEntry objects through a ComparisonBuilder chain, key first and then
 * rank.
 */
package unnamed;

import java.io.Serializable;

public final class OrderingImpl extends BaseOrdering implements Serializable {
    public static final OrderingImpl NATURAL = new OrderingImpl(0);
    public static final OrderingImpl FIELD_ORDER = new OrderingImpl(1);
    public final int kind;

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable) left;
                Comparable comparable2 = (Comparable) right;
                // getClass() throws NullPointerException on a null argument, so natural order
                // rejects nulls instead of placing them.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            // Any kind other than 0 takes this branch, so FIELD_ORDER and any other value compare
            // entries.
            default:
                KeyedEntry entry = (KeyedEntry) left;
                KeyedEntry entry2 = (KeyedEntry) right;
                OrderKey key = entry.key;
                OrderKey key2 = entry2.key;
                return ComparisonBuilder.START.compare(key, key2).compare(entry.rank, entry2.rank).result();
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return super.toString();
        }
    }

    public OrderingImpl(int id) {
        super(0);
        this.kind = id;
    }
}
