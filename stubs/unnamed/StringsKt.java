/* Stand-in for Kotlin's StringsKt: trim, which drops what Kotlin counts as whitespace (isWhitespace or isSpaceChar). */
package unnamed;

public final class StringsKt {
    private StringsKt() {}

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && blank(text.charAt(start))) start++;
        while (end > start && blank(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }

    private static boolean blank(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
