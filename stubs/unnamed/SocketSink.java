/* Stand-in for gRPC OkHttp's AsyncSink: the buffered bytes, the sink and socket it writes to, its transport. */
package unnamed;

import java.net.Socket;

public final class SocketSink {
    public ByteSink sink;
    public final SegmentBuffer buffer = new SegmentBuffer();
    public final TransportConnection transport;
    public Socket socket;

    public SocketSink(TransportConnection transport) {
        this.transport = transport;
    }
}
