/* Stand-in for the Maps SDK's deferred lifecycle steps of a MapView: kind 0 create, 1 start, 2 resume. */
package unnamed;

public final class LifecycleStep {
    public final LifecycleHelper helper;
    public final int kind;

    public LifecycleStep(LifecycleHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    /** The state the step leads to: 1 created, 4 started, 5 resumed. */
    public int state() {
        return kind == 0 ? 1 : kind + 3;
    }

    public void apply() {
        MapViewDelegate delegate = (MapViewDelegate) helper.delegate;
        if (kind == 0) delegate.onCreate();
        else delegate.call(kind == 1 ? 12 : 3);
    }
}
