/* Stand-in for gRPC's ClientStreamListener. */
package unnamed;

public interface StreamListener {
    void onClosed(CallStatus status, Key progress, Value trailers);

    void onReady();
}
