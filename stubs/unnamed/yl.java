/* Stand-in for Kotlin's ConstrainedOnceSequence: its iterator can be taken only once. */
package unnamed;

import java.util.Iterator;

public final class yl {
    private h71 sequence;

    public yl(h71 sequence) {
        this.sequence = sequence;
    }

    public synchronized Iterator iterator() {
        if (sequence == null) throw new IllegalStateException("This sequence can be consumed only once.");
        final Iterator iterator = sequence.iterator();
        sequence = null;
        return iterator;
    }
}
