/* Stand-in for Flutter's FlutterFragment: only whether its engine came from the host (h0.g). */
package unnamed;

public class FlutterFragment {
    public final Delegate h0 = new Delegate();

    public static final class Delegate {
        public boolean g;
    }
}
