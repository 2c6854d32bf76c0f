/* Stand-in for Flutter's BasicMessageChannel.MessageHandler. */
package unnamed;

public interface MessageHandler {
    void r(Object message, Reply reply);
}
