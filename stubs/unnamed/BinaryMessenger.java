/* Stand-in for Flutter's BinaryMessenger (the Flutter host is not rebuilt here): messages are Java objects, no codec. */
package unnamed;

public interface BinaryMessenger {
    /** Sets the handler of messages that Dart sends on the channel; null detaches it. */
    void setMessageHandler(String channel, MessageHandler handler);

    /** Sends a message to Dart; the reply, if wanted, comes back through reply (null when Dart has no handler). */
    void send(String channel, Object message, Reply reply);
}
