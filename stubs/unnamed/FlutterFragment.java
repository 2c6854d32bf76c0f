/* Stand-in for Flutter's FlutterFragment: only whether its engine came from the host. */
package unnamed;

public class FlutterFragment {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public boolean isFlutterEngineFromHost;
    }
}
