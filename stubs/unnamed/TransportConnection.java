/* Stand-in for gRPC OkHttp's OkHttpClientTransport: its start-up state and its exception handler. */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.Executor;

public final class TransportConnection {
    public final Object lock = new Object();
    public int maxConcurrentStreams;
    public final Collection<Object> pendingStreams = new ArrayDeque<>();
    public final Executor executor;
    public final Runnable startTask;
    public CallStatus goAwayStatus;

    public TransportConnection(Executor executor, Runnable startTask) {
        this.executor = executor;
        this.startTask = startTask;
    }

    /** Starts going away, UNAVAILABLE with the first failure as cause. */
    public void onException(Throwable failure) {
        synchronized (lock) {
            if (goAwayStatus == null) {
                goAwayStatus = CallStatus.UNAVAILABLE.withCause(failure);
            }
        }
    }
}
