/* Stand-in for Flutter's BasicMessageChannel.Reply. */
package unnamed;

public interface Reply {
    void d(Object reply);
}
