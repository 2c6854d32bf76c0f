/* Stand-in for kotlinx.coroutines' CoroutineDispatcher, with LimitedDispatcher as its limitedParallelism view. */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Dispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable block);

    public void dispatchYield(ExecutionContext context, Runnable block) {
        dispatch(context, block);
    }

    /** A view that runs at most parallelism of its blocks at a time on this dispatcher. */
    public Dispatcher limitedParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
        return new Limited(this, parallelism);
    }

    private static final class Limited extends Dispatcher implements Runnable {
        private final Dispatcher base;
        private final int parallelism;
        private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
        private final AtomicInteger workers = new AtomicInteger();

        Limited(Dispatcher base, int parallelism) {
            this.base = base;
            this.parallelism = parallelism;
        }

        @Override
        public void dispatch(ExecutionContext context, Runnable block) {
            queue.add(block);
            if (reserveWorker()) {
                base.dispatch(context, this);
            }
        }

        private boolean reserveWorker() {
            for (int n; (n = workers.get()) < parallelism; ) {
                if (workers.compareAndSet(n, n + 1)) {
                    return true;
                }
            }
            return false;
        }

        /** One worker: runs queued blocks until none is left. */
        @Override
        public void run() {
            // Runs until the queue is empty, whereas kotlinx.coroutines' worker re-dispatches
            // itself after 16 blocks so other work on the base dispatcher can run.
            do {
                for (Runnable block; (block = queue.poll()) != null; ) {
                    try {
                        block.run();
                    } catch (Throwable t) {
                        Thread thread = Thread.currentThread();
                        thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
                    }
                }
                workers.decrementAndGet();
            } while (!queue.isEmpty() && reserveWorker());
        }
    }
}
