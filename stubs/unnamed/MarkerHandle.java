/* Stand-in for the Maps SDK's Marker: a marker on the map, reached through its delegate. */
package unnamed;

public final class MarkerHandle {
    public final MarkerDelegate remote;

    public MarkerHandle(MarkerDelegate remote) {
        this.remote = remote;
    }
}
