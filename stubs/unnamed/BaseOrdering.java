/* Stand-in for Guava's Ordering; the int is R8's merged-class argument, always 0. */
package unnamed;

import java.util.Comparator;

public abstract class BaseOrdering implements Comparator<Object> {
    protected BaseOrdering() {
    }

    protected BaseOrdering(int unused) {
    }
}
