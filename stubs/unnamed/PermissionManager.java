/* Stand-in for image_picker's ImagePickerDelegate.PermissionManager: the activity that checks and asks permissions. */
package unnamed;

import android.app.Activity;

public final class PermissionManager {
    public final Activity activity;

    public PermissionManager(Activity activity) {
        this.activity = activity;
    }
}
