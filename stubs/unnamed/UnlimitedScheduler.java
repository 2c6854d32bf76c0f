/* Stand-in for kotlinx.coroutines' UnlimitedIoScheduler: each block runs on a growing pool of daemon threads. */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UnlimitedScheduler extends Dispatcher {
    public static final UnlimitedScheduler INSTANCE = new UnlimitedScheduler();
    private final ExecutorService pool = Executors.newCachedThreadPool(block -> {
        Thread thread = new Thread(block, "DefaultDispatcher-worker");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        pool.execute(block);
    }
}
