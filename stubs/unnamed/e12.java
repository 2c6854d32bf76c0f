/* Stand-in for the builder of the Places SDK's latency log event. */
package unnamed;

public final class e12 {
    private int type;
    private int status;
    private int latencyMs;

    public e12 h(int type) {
        this.type = type;
        return this;
    }

    public e12 i(int status) {
        this.status = status;
        return this;
    }

    public e12 g(int latencyMs) {
        this.latencyMs = latencyMs;
        return this;
    }

    /** build. */
    public Object b() {
        return new f12(type, status, latencyMs);
    }
}
