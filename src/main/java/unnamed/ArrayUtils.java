/*
 * Holds two shared constants and a helper that intersects two object arrays.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public abstract class ArrayUtils {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Walks set1 in order and, for each item, adds the first equal set2 element. Duplicates in
     * set1 repeat, so {a, b, a} with {a} gives {a, a}. A null item in set1 throws when equals is
     * called on it.
     */
    public static Object[] intersect(Object[] set1, Object[] set2) {
        List<Object> list = new ArrayList<>();

        for (var item : set1) {
            for (var otherItem : set2) {
                if (item.equals(otherItem)) {
                    list.add(otherItem);
                    break;
                }
            }
        }

        // The result array takes set2's component type, so every added set2 element fits it.
        return list.toArray((Object[]) Array.newInstance(set2.getClass().getComponentType(), list.size()));
    }

}
