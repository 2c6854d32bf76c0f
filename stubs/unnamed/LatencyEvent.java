/* Stand-in for the Places SDK's latency log event (a protobuf-lite message). */
package unnamed;

public final class LatencyEvent {
    public final int type;
    public final int status;
    public final int latencyMs;

    LatencyEvent(int type, int status, int latencyMs) {
        this.type = type;
        this.status = status;
        this.latencyMs = latencyMs;
    }

    public static LatencyEventBuilder newBuilder() {
        return new LatencyEventBuilder();
    }
}
