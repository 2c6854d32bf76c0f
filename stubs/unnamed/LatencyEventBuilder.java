/* Stand-in for the builder of the Places SDK's latency log event. */
package unnamed;

public final class LatencyEventBuilder {
    private int type;
    private int status;
    private int latencyMs;

    public LatencyEventBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public LatencyEventBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    public LatencyEventBuilder setLatencyMs(int latencyMs) {
        this.latencyMs = latencyMs;
        return this;
    }

    public Object build() {
        return new LatencyEvent(type, status, latencyMs);
    }
}
