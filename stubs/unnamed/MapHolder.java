/* Stand-in for gRPC's RetriableStream close task holder: reaches its stream. */
package unnamed;

public final class MapHolder {
    public final MapSession session;

    public MapHolder(MapSession session) {
        this.session = session;
    }
}
