/* Stand-in for Guava's TimeoutFuture with its AbstractFuture state. */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;

/** value: null while pending, then a result (NULL for null), a FailureHolder, a CancellationCause or a SetFromDelegate. */
public final class TimedFuture {
    static final Object NULL = new Object();
    public volatile Object value;
    public DelegateFuture delegate;
    public ScheduledFuture<?> timer;

    public TimedFuture(DelegateFuture delegate) {
        this.delegate = delegate;
    }

    /** The done future's outcome as a state; never null. */
    public static Object getFutureValue(DelegateFuture future) {
        try {
            Object result = future.get();
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new FailureHolder(e.getCause());
        } catch (CancellationException e) {
            return new CancellationCause(false);
        } catch (Throwable t) {
            return new FailureHolder(t);
        }
    }

    /** Runs once the state is final: stops the timer and lets go of the delegate. */
    public static void complete(TimedFuture future) {
        ScheduledFuture<?> timer = future.timer;
        if (timer != null) {
            timer.cancel(false);
        }
        future.timer = null;
        future.delegate = null;
    }
}
