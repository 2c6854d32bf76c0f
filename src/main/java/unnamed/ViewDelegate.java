package unnamed;

import android.view.View;

public interface ViewDelegate {
    View getViewAt(int p0);
    boolean isVisibleAt(int p0);
    void registerListener(io.flutter.view.b p0);
    void dispose();
}
