/* Stand-in for Play services' Task: completes once; listeners run on their executor once it is complete. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    /** True once the task succeeded. */
    public boolean successful;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public Task addOnCompleteListener(OnCompleteListener listener) {
        return listen(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return listen(executor, () -> {
            if (successful) listener.onSuccess(result);
        });
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return listen(executor, () -> {
            if (!successful) listener.onFailure(exception);
        });
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return successful;
    }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Wraps the failure in a plain RuntimeException, where Play services throws its
        // RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    synchronized void complete(Object value, Exception failure) {
        // Play services throws DuplicateTaskCompletionException here, a subclass of
        // IllegalStateException.
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        result = value;
        exception = failure;
        successful = failure == null;
        for (Runnable run : waiting) run.run();
        waiting.clear();
    }

    private synchronized Task listen(Executor executor, Runnable listener) {
        Runnable run = () -> executor.execute(listener);
        if (complete) run.run();
        else waiting.add(run);
        return this;
    }
}
