/* Stand-in for Flutter's BasicMessageChannel.Reply. */
package unnamed;

public interface Reply {
    void reply(Object reply);
}
