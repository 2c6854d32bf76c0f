/* Stand-in for R8's outlined string concatenation: String.valueOf of each part, joined. */
package unnamed;

public final class StringConcat {
    private StringConcat() {}

    public static String of(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) text.append(part);
        return text.toString();
    }
}
