package unnamed;

public final class CallStatus {
    public static final CallStatus l = new CallStatus(null, null);
    public final String description;
    public final Throwable cause;

    CallStatus(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    public CallStatus e(String description) {
        return new CallStatus(description, cause);
    }

    public CallStatus d(Throwable cause) {
        return new CallStatus(description, cause);
    }
}
