/* Stand-in for AndroidX's ContextCompat.checkSelfPermission and ActivityCompat.requestPermissions. */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ue0 {
    private ue0() {}

    public static int d(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void z(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
