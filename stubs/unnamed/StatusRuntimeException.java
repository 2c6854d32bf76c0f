/* Stand-in for gRPC's StatusRuntimeException. */
package unnamed;

public final class StatusRuntimeException extends RuntimeException {
    public final CallStatus status;

    public StatusRuntimeException(CallStatus status) {
        // gRPC's message is the status code followed by the description; this one uses the
        // description alone.
        super(status.description, status.cause);
        this.status = status;
    }
}
