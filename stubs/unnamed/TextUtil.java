/* Stand-in for Kotlin's CharSequence.isBlank. */
package unnamed;

public final class TextUtil {
    private TextUtil() {}

    /** True when the text is empty or only what Kotlin counts as whitespace (as StringsKt.trim trims). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.trim(text).length() == 0;
    }
}
