/* Stand-in for Kotlin's Sequence built from an Iterator (SequencesKt.asSequence). */
package unnamed;

import java.util.Iterator;

public final class h71 {
    private final Iterator iterator;

    public h71(Iterator iterator) {
        this.iterator = iterator;
    }

    public Iterator iterator() {
        return iterator;
    }
}
