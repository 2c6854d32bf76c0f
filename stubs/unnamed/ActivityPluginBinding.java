/* Stand-in for Flutter's ActivityPluginBinding: the activity, the engine's messenger and the result listeners. */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ActivityPluginBinding {
    public final Activity activity;
    public final BinaryMessenger messenger;
    /**
     * These lists are only stored: this stub never calls them, unlike Flutter, which passes
     * results on.
     */
    public final List<ResultListener> resultListeners = new ArrayList<>();
    public final List<PermissionListener> permissionListeners = new ArrayList<>();

    public interface ResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface PermissionListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public ActivityPluginBinding(Activity activity, BinaryMessenger messenger) {
        this.activity = activity;
        this.messenger = messenger;
    }
}
