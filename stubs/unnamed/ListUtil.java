/* Stand-in for Kotlin's listOf(vararg). */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListUtil {
    private ListUtil() {}

    public static List listOf(Object[] values) {
        return Arrays.asList(values);
    }
}
