/* Stand-in for gRPC's InternalSubchannel shutdown task (R8 kind 27): the first shutdown reason stays. */
package unnamed;

public final class PendingOp implements Runnable {
    public final Transport transport;
    public final CallStatus status;
    public final int kind;

    public PendingOp(Transport transport, CallStatus status, int kind, boolean unused) {
        this.transport = transport;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (transport.shutdownReason == null) {
            transport.shutdownReason = status;
        }
    }
}
