/* Stand-in for gRPC's Status: a code with an optional description and cause; withDescription and withCause make new statuses. */
package unnamed;

public final class CallStatus {
    public static final CallStatus INTERNAL = new CallStatus(13, null, null);
    public static final CallStatus UNAVAILABLE = new CallStatus(14, null, null);
    public final int code;
    public final String description;
    public final Throwable cause;

    private CallStatus(int code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public CallStatus withDescription(String description) {
        return new CallStatus(code, description, cause);
    }

    public CallStatus withCause(Throwable cause) {
        return new CallStatus(code, description, cause);
    }
}
