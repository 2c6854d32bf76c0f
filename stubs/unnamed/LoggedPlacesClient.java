/* Stand-in for the Places SDK client that owns the latency logger. */
package unnamed;

public final class LoggedPlacesClient {
    public final LatencyLogger d;

    public LoggedPlacesClient(LatencyLogger d) {
        this.d = d;
    }
}
