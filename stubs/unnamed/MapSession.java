/* Stand-in for gRPC's RetriableStream: its closed flag, saved close reason and master listener. */
package unnamed;

public final class MapSession {
    public boolean closed;
    public ObjectTriple pendingClose;
    public final StreamListener listener;

    public MapSession(StreamListener listener) {
        this.listener = listener;
    }
}
