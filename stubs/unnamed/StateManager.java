/* Stand-in for gRPC's ConnectivityStateManager: holds the channel's connectivity state. */
package unnamed;

public final class StateManager {
    public ChannelState state = ChannelState.IDLE;

    public void gotoState(ChannelState newState) {
        state = newState;
    }
}
