/* Stand-in for the builder of the Places SDK's latency log event. */
package unnamed;

public final class LatencyEventBuilder {
    private int type;
    private int status;
    private int latencyMs;

    public LatencyEventBuilder h(int type) {
        this.type = type;
        return this;
    }

    public LatencyEventBuilder i(int status) {
        this.status = status;
        return this;
    }

    public LatencyEventBuilder g(int latencyMs) {
        this.latencyMs = latencyMs;
        return this;
    }

    /** build. */
    public Object b() {
        return new LatencyEvent(type, status, latencyMs);
    }
}
