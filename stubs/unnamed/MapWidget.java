/* Stand-in for the Maps SDK's MapView: a frame that hosts the map service's view, made through its lifecycle helper. */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class MapWidget extends FrameLayout {
    public final LifecycleHelper lifecycle;

    public MapWidget(Context context) {
        super(context);
        this.lifecycle = new LifecycleHelper(this);
    }
}
