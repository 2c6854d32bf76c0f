/* Stand-in for the outlined null-check throw of the Places SDK's request builders (AutoValue): it always throws. */
package unnamed;

public final class BuilderChecks {
    private BuilderChecks() {}

    public static void d(String message) {
        throw new NullPointerException(message);
    }
}
