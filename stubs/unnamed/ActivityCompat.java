/* Stand-in for AndroidX's ActivityCompat.requestPermissions. */
package unnamed;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {}

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Unlike AndroidX, there is no check for empty entries and no fallback below API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}
