/* Stand-in for the Places SDK's latency log event (a protobuf-lite message). */
package unnamed;

public final class f12 {
    public final int type;
    public final int status;
    public final int latencyMs;

    f12(int type, int status, int latencyMs) {
        this.type = type;
        this.status = status;
        this.latencyMs = latencyMs;
    }

    /** newBuilder. */
    public static e12 q() {
        return new e12();
    }
}
