/*
 * Runnable that performs one of several small channel, transport, session and future tasks, chosen
 * by the kind fixed at construction and acting on the object in target. Most cases cast target to
 * the type their task expects, so the kind and target given to the constructor must match. The
 * general constructor accepts any pair, while the others fix kind 7, 9 or 11. Kind 11 starts with
 * a null target and does nothing until a target is assigned.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {
    // selects which task run() performs
    public final int kind;
    public Object target;

    public TaskRunner(Connector connector) {
        this.kind = 7;
        Objects.requireNonNull(connector);
        this.target = connector;
    }

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunner() {
        this.kind = 11;
    }

    public TaskRunner(BackoffOwner owner, BackoffCall call) {
        this.kind = 9;
        this.target = call;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 enters idle mode, but only while the channel still has a helper.
                ChannelCore idleChannel = (ChannelCore) this.target;
                if (idleChannel.helper != null) {
                    idleChannel.shutdownResolver(true);
                    Object[] inUseCandidates = new Object[2];
                    DelayedTransport delayedTransport = idleChannel.delayedTransport;
                    delayedTransport.reprocess(null);
                    idleChannel.realChannel.updateSelector(ChannelCore.INITIAL_SELECTOR);
                    idleChannel.channelLogger.log("Entering IDLE state", 2);
                    idleChannel.stateManager.gotoState(ChannelState.IDLE);
                    // If either the pending-calls marker or the delayed transport is still counted
                    // as in use after the switch to IDLE, idle mode is left again at once.
                    // Checking stops at the first hit.
                    inUseCandidates[0] = idleChannel.pendingCallsMarker;
                    inUseCandidates[1] = delayedTransport;
                    InUseAggregator aggregator = idleChannel.inUseAggregator;
                    for (int i = 0; i < 2; i++) {
                        if (aggregator.inUseObjects.contains(inUseCandidates[i])) {
                            idleChannel.exitIdleMode();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                ChannelHolder channelHolder = (ChannelHolder) this.target;
                ChannelCore channelCore = channelHolder.channel;
                // Kind 1 must run inside the channel's synchronization context, and checkCurrent
                // enforces that before the idle timer is touched.
                channelCore.syncContext.checkCurrent();
                if (channelCore.timerEnabled) {
                    // The idle timer is rescheduled only while it is enabled.
                    channelCore.idleTimer.reschedule();
                }
                return;
            case 2:
                ((TransportHolder) this.target).owner.activate();
                return;
            case 3:
                Transport transport = ((StreamHolder) this.target).transport;
                CallStatus shutdownStatus = ChannelCore.SHUTDOWN_STATUS;
                transport.getClass();
                // Kind 3 queues a shutdown operation carrying SHUTDOWN_STATUS on the transport's
                // own task queue, then drains that queue.
                PendingOp pendingOp = new PendingOp(transport, shutdownStatus, 27, false);
                TaskQueue taskQueue = transport.taskQueue;
                taskQueue.enqueue(pendingOp);
                taskQueue.drain();
                return;
            case 4:
                ((Shutdownable) this.target).shutdown();
                return;
            case 5:
                MapSession mapSession = ((MapHolder) this.target).session;
                // closed is set before onClosed fires, so a later kind 6 task on the same session
                // skips onReady.
                mapSession.closed = true;
                ObjectTriple triple = mapSession.pendingClose;
                // The status, key and value passed to onClosed come from the pendingClose triple,
                // in that order.
                mapSession.listener.onClosed((CallStatus) triple.first, (Key) triple.second, (Value) triple.third);
                return;
            case 6:
                MapSession mapSession2 = (MapSession) this.target;
                if (!mapSession2.closed) {
                    mapSession2.listener.onReady();
                    return;
                }
                return;
            case 7:
                ((Connector) this.target).start();
                return;
            case 8:
                // Kind 8 flushes and shuts down a socket sink in three separate steps: write any
                // buffered bytes, close the sink, then close the socket. Each IOException goes to
                // the transport's onException, and the next step still runs.
                SocketSink socketSink = (SocketSink) this.target;
                try {
                    ByteSink sink = socketSink.sink;
                    if (sink != null) {
                        SegmentBuffer buffer = socketSink.buffer;
                        long size = buffer.size;
                        // An empty buffer, size 0, skips the write, and a null sink skips both the
                        // write and the close.
                        if (size > 0) {
                            sink.write(buffer, size);
                        }
                    }
                } catch (IOException e) {
                    socketSink.transport.onException(e);
                }
                SegmentBuffer buffer2 = socketSink.buffer;
                TransportConnection transportConnection = socketSink.transport;
                try {
                    ByteSink sink2 = socketSink.sink;
                    if (sink2 != null) {
                        sink2.close();
                    }
                } catch (IOException e2) {
                    transportConnection.onException(e2);
                }
                try {
                    Socket socket = socketSink.socket;
                    if (socket != null) {
                        socket.close();
                        return;
                    }
                    return;
                } catch (IOException e3) {
                    transportConnection.onException(e3);
                    return;
                }
            case 9:
                BackoffCall backoffCall = (BackoffCall) this.target;
                BackoffState backoffState = (BackoffState) backoffCall.state;
                AtomicLong currentValue = backoffState.current;
                long expected = backoffCall.expected;
                // Kind 9 doubles the backoff value once. For expected 1000 the new value is 2000;
                // if doubling overflows to a negative number, Math.max keeps expected.
                long max = Math.max(expected + expected, expected);
                // The increase applies only when current still equals expected. A lost race is
                // dropped without logging.
                if (currentValue.compareAndSet(expected, max)) {
                    Level level = Level.WARNING;
                    BackoffState.LOGGER.logp(level, "io.grpc.internal.AtomicBackoff$State", "backoff", "Increased {0} to {1}", new Object[]{backoffState.name, Long.valueOf(max)});
                    return;
                }
                return;
            case 10:
                TransportConnection connection = (TransportConnection) this.target;
                // Kind 10 lifts the stream limit and checks that no streams are pending while it
                // holds the lock. It then hands startTask to the executor after releasing the
                // lock.
                synchronized (connection.lock) {
                    connection.maxConcurrentStreams = Integer.MAX_VALUE;
                    Checks.checkState("Pending streams detected during transport start. RPCs should not be started before transport is ready.", connection.pendingStreams.isEmpty());
                }
                TransportConnection connection2 = (TransportConnection) this.target;
                connection2.executor.execute(connection2.startTask);
                return;
            case 11:
                final TimedFuture timedFuture = (TimedFuture) this.target;
                // Kind 11 is the timeout action for a TimedFuture. If the delegate has already
                // finished, its outcome is copied over; otherwise the future fails with a
                // TimeoutError.
                if (timedFuture != null) {
                    DelegateFuture delegateFuture = timedFuture.delegate;
                    if (delegateFuture == null) {
                        return;
                    }
                    // Clearing target here makes any later run of this runner return at once.
                    this.target = null;
                    if (delegateFuture.isDone()) {
                        Object state = timedFuture.value;
                        // A null value means the TimedFuture is still unset. The delegate's result
                        // is installed with a compare-and-set, so if another thread set a value
                        // first, nothing is completed here.
                        if (state == null) {
                            if (delegateFuture.isDone()) {
                                Object futureValue = TimedFuture.getFutureValue(delegateFuture);
                                if (FutureStateHelper.HELPER.casValue(timedFuture, null, futureValue)) {
                                    TimedFuture.complete(timedFuture);
                                    return;
                                }
                                return;
                            }
                            SetFromDelegate setFromDelegate = new SetFromDelegate(timedFuture, delegateFuture);
                            if (FutureStateHelper.HELPER.casValue(timedFuture, null, setFromDelegate)) {
                                try {
                                    delegateFuture.addListener(setFromDelegate, InlineExecutor.INSTANCE);
                                    return;
                                } catch (Throwable th) {
                                    FailureHolder failureHolder = FailureHolder.FALLBACK;
                                    try {
                                        failureHolder = new FailureHolder(th);
                                    } catch (Exception | Error unused) {
                                    }
                                    FutureStateHelper.HELPER.casValue(timedFuture, setFromDelegate, failureHolder);
                                    return;
                                }
                            }
                            state = timedFuture.value;
                        }
                        // If the TimedFuture was already cancelled, the cancellation is passed on
                        // to the delegate, interrupting it when the cause asks for that.
                        if (state instanceof CancellationCause) {
                            delegateFuture.cancel(((CancellationCause) state).interrupt);
                            return;
                        }
                        return;
                    }
                    try {
                        Delayed delayed = timedFuture.timer;
                        timedFuture.timer = null;
                        String str = "Timed out";
                        String str2;
                        try {
                            if (delayed != null) {
                                // getDelay is negative once the scheduled time has passed, and abs
                                // gives the lateness. Example: -25 ms becomes 25, which is above
                                // the 10 ms threshold, so the message reads Timed out (timeout
                                // delayed by 25 ms after scheduled time).
                                long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                                if (abs > 10) {
                                    str = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                }
                            }
                            str2 = str + ": " + delegateFuture.toString();
                        } catch (Throwable th2) {
                            TimeoutError timeoutError = new TimeoutError(str);
                            FailureHolder failureHolder2 = new FailureHolder(timeoutError);
                            if (FutureStateHelper.HELPER.casValue(timedFuture, null, failureHolder2)) {
                                TimedFuture.complete(timedFuture);
                            }
                            throw th2;
                        }
                        TimeoutError timeoutError2 = new TimeoutError(str2);
                        FailureHolder failureHolder3 = new FailureHolder(timeoutError2);
                        // The failure is installed only if nothing set the future first, and
                        // TimedFuture.complete is called only when that compare-and-set wins.
                        if (FutureStateHelper.HELPER.casValue(timedFuture, null, failureHolder3)) {
                            TimedFuture.complete(timedFuture);
                            return;
                        }
                        return;
                    } finally {
                        // Runs on every path out of the timeout branch, so after a timeout the
                        // delegate is cancelled with interruption even when the message could not
                        // be built.
                        delegateFuture.cancel(true);
                    }
                }
                return;
            default:
                // Any kind above 11 cancels the tracker's scheduler under the tracker's lock; a
                // null scheduler means there is nothing to cancel.
                Tracker tracker = (Tracker) this.target;
                synchronized (tracker.lock) {
                    Scheduler scheduler = (Scheduler) tracker.scheduler;
                    if (scheduler != null) {
                        scheduler.cancel();
                    }
                }
                return;
        }
    }
}
