/* Stand-in for Flutter's BasicMessageChannel.Reply. */
package unnamed;

public interface c7 {
    void d(Object reply);
}
