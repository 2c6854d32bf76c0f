/* Stand-in for gRPC's AtomicBackoff.State: the backoff and the value a caller saw. */
package unnamed;

public final class BackoffCall {
    public final Object state;
    public final long expected;

    public BackoffCall(BackoffState state, long expected) {
        this.state = state;
        this.expected = expected;
    }
}
