/* Stand-in for Flutter's PlatformViewFactory. */
package unnamed;

import android.content.Context;

public abstract class PlatformViewFactory {
    public abstract HostedView create(Context context, int viewId, Object args);
}
