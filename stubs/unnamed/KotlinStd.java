/* Stand-in for Kotlin's mapOf(vararg Pair) and Float.coerceIn. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KotlinStd {
    private KotlinStd() {}

    /** The pairs as a map in their order; a later pair wins a repeated key. */
    public static Map mapOf(ValuePair[] pairs) {
        Map map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : value > max ? max : value;
    }
}
