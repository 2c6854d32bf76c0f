/* Stand-in for Kotlin's CharSequence.isBlank. */
package unnamed;

public final class TextUtil {
    private TextUtil() {}

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text.chars().allMatch(Character::isWhitespace);
    }
}
