/* Stand-in for the Places SDK client that owns the latency logger. */
package unnamed;

public final class LoggedPlacesClient {
    public final LatencyLogger logger;

    public LoggedPlacesClient(LatencyLogger d) {
        this.logger = d;
    }
}
