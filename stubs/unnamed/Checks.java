/* Stand-in for Guava's and Play services' Preconditions. */
package unnamed;

public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) throw new NullPointerException(name);
        return reference;
    }

    /**
     * The message comes first here, unlike Guava's checkState(expression, message).
     */
    public static void checkState(String message, boolean ok) {
        if (!ok) throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
