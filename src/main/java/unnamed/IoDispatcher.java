/*
 * Executor and dispatcher that hands every task to one shared dispatcher. That dispatcher is a
 * parallelism-limited view of UnlimitedScheduler, built once in the static initializer. execute,
 * dispatch and dispatchYield all forward to it. limitedParallelism instead builds a separate view
 * of the scheduler, and close always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final Dispatcher dispatcher;

    static {
        int coerceAtLeast;
        UnlimitedScheduler scheduler = UnlimitedScheduler.INSTANCE;
        int processors = CpuInfo.AVAILABLE_PROCESSORS;
        // The default parallelism is the larger of 64 and the processor count, and the property
        // can override it: 8 processors give 64, while 128 give 128.
        coerceAtLeast = 64 >= processors ? 64 : processors;
        dispatcher = scheduler.limitedParallelism(PropertyReader.readInt("kotlinx.coroutines.io.parallelism", coerceAtLeast, 12));
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        dispatch(EmptyExecutionContext.INSTANCE, command);
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    @Override
    public final Dispatcher limitedParallelism(int parallelism) {
        return UnlimitedScheduler.INSTANCE.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
