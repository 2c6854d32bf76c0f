/* Stand-in for gRPC's Rescheduler: runs its task once the delay has passed since the last reschedule. */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class IdleTimer {
    private final ScheduledExecutorService scheduler;
    private final Runnable task;
    private final long delayMillis;
    private ScheduledFuture<?> pending;

    public IdleTimer(ScheduledExecutorService scheduler, Runnable task, long delayMillis) {
        this.scheduler = scheduler;
        this.task = task;
        this.delayMillis = delayMillis;
    }

    public synchronized void reschedule() {
        if (pending != null) {
            pending.cancel(false);
        }
        pending = scheduler.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
