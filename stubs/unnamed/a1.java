/* Stand-in for the outlined null-check throw of the Places SDK's request builders (AutoValue): it always throws. */
package unnamed;

public final class a1 {
    private a1() {}

    public static void d(String message) {
        throw new NullPointerException(message);
    }
}
