/* Stand-in for Flutter's BasicMessageChannel.MessageHandler. */
package unnamed;

public interface hd {
    void r(Object message, c7 reply);
}
