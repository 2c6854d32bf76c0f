/* Stand-in for Kotlin's ConstrainedOnceSequence: its iterator can be taken only once. */
package unnamed;

import java.util.Iterator;

public final class ConstrainedOnceSequence {
    private IteratorSequence sequence;

    public ConstrainedOnceSequence(IteratorSequence sequence) {
        this.sequence = sequence;
    }

    public synchronized Iterator iterator() {
        if (sequence == null) throw new IllegalStateException("This sequence can be consumed only once.");
        final Iterator iterator = sequence.iterator();
        sequence = null;
        return iterator;
    }
}
