/* Stand-in for the outlined null-check throw of the Places SDK's request builders (AutoValue): it always throws. */
package unnamed;

public final class BuilderChecks {
    private BuilderChecks() {}

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
