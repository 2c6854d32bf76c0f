/*
 * Declares a view lookup and a visibility test keyed by int, bridge registration and disposal.
 */
package unnamed;

import android.view.View;
import io.flutter.view.AccessibilityBridge;

public interface ViewDelegate {
    View getViewAt(int p0);
    boolean isVisibleAt(int p0);
    void registerListener(AccessibilityBridge p0);
    void dispose();
}
