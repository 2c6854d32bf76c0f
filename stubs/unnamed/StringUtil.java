/* Stand-in for Kotlin's string template concatenation helper. */
package unnamed;

public final class StringUtil {
    private StringUtil() {}

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
