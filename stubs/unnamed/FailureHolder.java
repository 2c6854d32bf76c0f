/* Stand-in for Guava's AbstractFuture.Failure. */
package unnamed;

public final class FailureHolder {
    /**
     * Unlike Guava's fallback, this Throwable fills in a stack trace.
     */
    public static final FailureHolder FALLBACK = new FailureHolder(new Throwable("Failure occurred while trying to finish a future."));
    public final Throwable exception;

    public FailureHolder(Throwable exception) {
        this.exception = exception;
    }
}
