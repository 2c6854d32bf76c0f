/* Stand-in for Play services' Preconditions.checkNotNull, as the Maps SDK calls it. */
package unnamed;

public final class Guard {
    private Guard() {}

    public static <T> T checkNotNull(T value, String message) {
        return Checks.checkNotNull(value, message);
    }

    public static <T> T checkNotNullValue(T value) {
        return Checks.checkNotNull(value, "null reference");
    }
}
