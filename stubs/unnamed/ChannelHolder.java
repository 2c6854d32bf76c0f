/* Stand-in for gRPC's ManagedChannelImpl.LbHelperImpl: reaches its channel. */
package unnamed;

public final class ChannelHolder {
    public final ChannelCore channel;

    public ChannelHolder(ChannelCore channel) {
        this.channel = channel;
    }
}
