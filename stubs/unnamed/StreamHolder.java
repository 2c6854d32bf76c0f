/* Stand-in for gRPC's ManagedChannelImpl.SubchannelImpl: reaches its transport. */
package unnamed;

public final class StreamHolder {
    public final Transport transport;

    public StreamHolder(Transport transport) {
        this.transport = transport;
    }
}
