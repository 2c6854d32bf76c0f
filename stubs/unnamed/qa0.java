/* Stand-in for image_picker's ImagePickerDelegate.PermissionManager: the activity that checks and asks permissions. */
package unnamed;

import android.app.Activity;

public final class qa0 {
    public final Activity k;

    public qa0(Activity activity) {
        this.k = activity;
    }
}
