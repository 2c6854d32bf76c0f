/* Stand-in for Kotlin's Sequence built from an Iterator (SequencesKt.asSequence). */
package unnamed;

import java.util.Iterator;

public final class IteratorSequence {
    private final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    public Iterator iterator() {
        return iterator;
    }
}
