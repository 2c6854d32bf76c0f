/* Stand-in for gRPC's ManagedChannelImpl: the idle-mode state its timers and subchannels act on. */
package unnamed;

public class ChannelCore {
    public static final Object INITIAL_SELECTOR = new Object();
    public static final CallStatus SHUTDOWN_STATUS = CallStatus.UNAVAILABLE.withDescription("Channel shutdown invoked");
    /** The load balancer helper; null while the channel is idle. */
    public Object helper;
    public final DelayedTransport delayedTransport = new DelayedTransport();
    public final RealChannel realChannel = new RealChannel();
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final StateManager stateManager = new StateManager();
    public final Object pendingCallsMarker = new Object();
    public final InUseAggregator inUseAggregator = new InUseAggregator();
    public final TaskQueue syncContext = new TaskQueue();
    public boolean timerEnabled;
    public IdleTimer idleTimer;

    /** Shuts the name resolver and load balancer down. */
    public void shutdownResolver(boolean channelIsActive) {
        helper = null;
    }

    /** Makes a new load balancer helper, which starts connecting. */
    public void exitIdleMode() {
        if (helper == null) {
            helper = new Object();
            stateManager.gotoState(ChannelState.CONNECTING);
        }
    }
}
