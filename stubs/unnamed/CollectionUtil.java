/* Stand-in for Kotlin's collectionSizeOrDefault(10): the size to preallocate for a mapped copy. */
package unnamed;

import java.util.Collection;

public final class CollectionUtil {
    private CollectionUtil() {}

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
