/* Stand-in for gRPC's SynchronizationContext: runs queued tasks in order, on one thread at a time. */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskQueue {
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicReference<Thread> drainingThread = new AtomicReference<>();

    public void enqueue(Runnable task) {
        queue.add(task);
    }

    /** Runs the queued tasks on this thread, unless a drain is already running. */
    public void drain() {
        do {
            if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                for (Runnable task; (task = queue.poll()) != null; ) {
                    task.run();
                }
            } finally {
                drainingThread.set(null);
            }
        } while (!queue.isEmpty());
    }

    public void checkCurrent() {
        Checks.checkState("Not called from the SynchronizationContext", Thread.currentThread() == drainingThread.get());
    }
}
