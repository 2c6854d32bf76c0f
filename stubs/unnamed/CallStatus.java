/* Stand-in for gRPC's Status: a code with an optional description and cause; e and d make new statuses. */
package unnamed;

public final class CallStatus {
    /** INTERNAL. */
    public static final CallStatus l = new CallStatus(13, null, null);
    public static final CallStatus UNAVAILABLE = new CallStatus(14, null, null);
    public final int code;
    public final String description;
    public final Throwable cause;

    private CallStatus(int code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    /** withDescription. */
    public CallStatus e(String description) {
        return new CallStatus(code, description, cause);
    }

    /** withCause. */
    public CallStatus d(Throwable cause) {
        return new CallStatus(code, description, cause);
    }
}
