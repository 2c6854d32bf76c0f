/* Stand-in for Guava's AbstractFuture.Cancellation. */
package unnamed;

public final class CancellationCause {
    public final boolean interrupt;

    /**
     * Unlike Guava's Cancellation, no cause is kept, only the flag.
     */
    public CancellationCause(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
