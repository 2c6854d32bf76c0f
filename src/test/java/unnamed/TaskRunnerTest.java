/*
 * Robolectric tests for TaskRunner, which runs a different action depending on an integer kind and
 * a target object. Each test pairs kinds with targets and checks the effect: channel idle and
 * state changes, timer refresh, transport shutdown, runnable callbacks, stream-ready and close
 * delivery, socket cleanup after a failed flush, and timeout handling for a delegated future. The
 * kind numbers are only matched to the effects the assertions show.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private static void run(int kind, Object target) {
        new TaskRunner(kind, target).run();
    }

    @Test
    public void channelIdlesRefreshesAndShutsDown() throws Exception {
        ChannelCore channel = new ChannelCore();
        channel.exitIdleMode();
        // With nothing in use, kind 0 moves the channel to IDLE.
        run(0, channel);
        assertEquals(ChannelState.IDLE, channel.stateManager.state);
        channel.exitIdleMode();
        channel.inUseAggregator.inUseObjects.add(channel.delayedTransport);
        // With the delayed transport marked as in use, the same kind leaves the channel
        // CONNECTING.
        run(0, channel);
        assertEquals(ChannelState.CONNECTING, channel.stateManager.state);

        CountDownLatch refreshed = new CountDownLatch(1);
        // A zero-delay timer with timerEnabled set means kind 1, run through the sync context,
        // fires the refresh at once and releases the latch.
        channel.idleTimer = new IdleTimer(Executors.newSingleThreadScheduledExecutor(), refreshed::countDown, 0);
        channel.timerEnabled = true;
        channel.syncContext.enqueue(new TaskRunner(1, new ChannelHolder(channel)));
        channel.syncContext.drain();
        assertTrue(refreshed.await(5, SECONDS));

        Transport transport = new Transport();
        run(3, new StreamHolder(transport));
        // Kind 3 shuts the transport down with the channel's shared shutdown status, compared by
        // identity.
        assertSame(ChannelCore.SHUTDOWN_STATUS, transport.shutdownReason);
    }

    @Test
    public void callKindsReachTheirTargets() {
        List<String> calls = new ArrayList<>();
        run(2, new TransportHolder(() -> calls.add("activate")));
        run(4, (Shutdownable) () -> calls.add("shutdown"));
        new TaskRunner(() -> calls.add("start")).run();
        Tracker tracker = new Tracker();
        tracker.scheduler = (Scheduler) () -> calls.add("cancel");
        run(12, tracker);
        TransportConnection connection = new TransportConnection(Runnable::run, () -> calls.add("started"));
        run(10, connection);
        assertEquals(List.of("activate", "shutdown", "start", "cancel", "started"), calls);
        // Kind 10 lifts the stream limit to Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, connection.maxConcurrentStreams);
        connection.pendingStreams.add(new Object());
        // The same kind throws IllegalStateException once a stream is pending.
        assertThrows(IllegalStateException.class, () -> run(10, connection));

        BackoffState backoff = new BackoffState("keepAliveTimeNanos", 100);
        for (int i = 0; i < 2; i++) {
            new TaskRunner(null, new BackoffCall(backoff, 100)).run();
        }
        // Two runs with 100 leave the backoff's current value at 200.
        assertEquals(200, backoff.current.get());
    }

    @Test
    public void closedStreamSkipsReady() {
        List<Object> events = new ArrayList<>();
        MapSession session = new MapSession(new StreamListener() {
            public void onClosed(CallStatus status, Key progress, Value trailers) {
                events.add(status);
            }

            public void onReady() {
                events.add("ready");
            }
        });
        run(6, session);
        session.pendingClose = new ObjectTriple(CallStatus.INTERNAL, new Key(), new Value());
        run(5, new MapHolder(session));
        // After kind 5 delivers the pending close, a later kind 6 no longer calls onReady.
        run(6, session);
        assertEquals(List.of("ready", CallStatus.INTERNAL), events);
    }

    @Test
    public void failedFlushStillClosesSinkAndSocket() {
        TransportConnection connection = new TransportConnection(null, null);
        SocketSink socketSink = new SocketSink(connection);
        IOException flushFailure = new IOException("flush");
        List<String> seen = new ArrayList<>();
        socketSink.sink = new ByteSink() {
            public void write(SegmentBuffer source, long byteCount) throws IOException {
                throw flushFailure;
            }

            public void close() {
                seen.add("closed");
            }
        };
        // A non-empty buffer forces a flush, which hits the throwing write.
        socketSink.buffer.size = 5;
        socketSink.socket = new Socket();
        run(8, socketSink);
        assertEquals(List.of("closed"), seen);
        assertTrue(socketSink.socket.isClosed());
        // Even after the flush fails, the sink and the socket are both closed, and the same
        // exception is kept as the go-away cause.
        assertSame(flushFailure, connection.goAwayStatus.cause);
    }

    @Test
    public void timeoutCopiesDoneDelegateAndFailsPendingOne() {
        Delegate done = new Delegate();
        done.run();
        // A delegate that already finished with null is copied as TimedFuture.NULL.
        assertSame(TimedFuture.NULL, fire(done).value);
        Delegate pending = new Delegate();
        // A delegate that hasn't finished fails the future with a TimeoutError whose message
        // starts with "Timed out: ", and the delegate is cancelled.
        Throwable failure = ((FailureHolder) fire(pending).value).exception;
        assertTrue(failure instanceof TimeoutError);
        assertTrue(failure.getMessage().startsWith("Timed out: "));
        assertTrue(pending.isCancelled());
    }

    private static TimedFuture fire(Delegate delegate) {
        TimedFuture future = new TimedFuture(delegate);
        TaskRunner fire = new TaskRunner();
        fire.target = future;
        fire.run();
        // Running clears the target, so a second run finds nothing to act on.
        assertNull(fire.target);
        return future;
    }

    /**
     * A FutureTask that yields null when run. addListener does nothing, so the future only
     * completes through the runner's timeout path.
     */
    private static final class Delegate extends FutureTask<Object> implements DelegateFuture {
        Delegate() {
            super(() -> null);
        }

        public void addListener(Runnable listener, Executor executor) {
        }
    }
}
