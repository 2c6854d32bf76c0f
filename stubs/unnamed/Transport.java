/* Stand-in for gRPC's InternalSubchannel: its synchronization queue and shutdown reason. */
package unnamed;

public final class Transport {
    public final TaskQueue taskQueue = new TaskQueue();
    public CallStatus shutdownReason;
}
