/* Stand-in for gRPC's StatusRuntimeException. */
package unnamed;

public final class jk2 extends RuntimeException {
    public final CallStatus status;

    public jk2(CallStatus status) {
        super(status.description, status.cause);
        this.status = status;
    }
}
