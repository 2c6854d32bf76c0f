/* Stand-in for gRPC's ManagedChannelImpl.RealChannel: holds the config selector calls go through. */
package unnamed;

public final class RealChannel {
    public Object selector;

    public void updateSelector(Object selector) {
        this.selector = selector;
    }
}
