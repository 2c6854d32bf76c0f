/*
 * Base for window stylers: subclasses must implement applyStyle, while setupWindow is an optional
 * hook that does nothing by default.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class WindowStyler {
    public abstract void applyStyle(BarStyle brightness, BarStyle brightness2, Window window, View view, boolean statusBarVisible, boolean navigationBarVisible);

    public void setupWindow(Window window) {
    }
}
