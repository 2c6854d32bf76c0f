/* Stand-in for Flutter's PlatformView: the view the host shows, and its disposal. */
package unnamed;

import android.view.View;

public interface HostedView {
    View getView();

    void dispose();
}
