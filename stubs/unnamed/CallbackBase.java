/* Stand-in for the library base class of DefaultPushCallback (origin unknown): keeps its int. */
package unnamed;

public class CallbackBase {
    public final int kind;

    public CallbackBase(int kind) {
        this.kind = kind;
    }
}
