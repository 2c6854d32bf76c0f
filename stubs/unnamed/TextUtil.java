/* Stand-in for Kotlin's CharSequence.isBlank. */
package unnamed;

public final class TextUtil {
    private TextUtil() {}

    /** True when the text is empty or only what Kotlin counts as whitespace (as ne1.B trims). */
    public static boolean isBlank(CharSequence text) {
        return ne1.B(text).length() == 0;
    }
}
