/* Stand-in for Kotlin's EmptyMap: the shared read-only empty map. */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class NoEntries extends AbstractMap {
    public static final NoEntries INSTANCE = new NoEntries();

    private NoEntries() {}

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
