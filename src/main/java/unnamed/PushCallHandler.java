/*
 * Dispatches push channel calls to PushNotifications and its SharedPreferences store. "approve"
 * keeps a single waiting result in push.handler and its user id in push.target while the system
 * prompt is open; "register" hands straight to checkPermissionAndRegister.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;

import org.json.JSONObject;

/** The call handler of the "just_maps/push" channel (kind 7) for its PushNotifications. */
public final class PushCallHandler implements MethodCallHandler {
    public final int kind;
    public final Object target;

    public PushCallHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMethodCall(MethodResult result, MethodCall call) {
        final PushNotifications push = (PushNotifications) target;
        final SharedPreferences store = (SharedPreferences) push.store;
        switch (call.method) {
            case "setUser":
                final String userId = (String) call.argument("userId");
                // A null userId signs out by removing the key, not by storing null.
                if (userId == null) store.edit().remove("current_user").apply();
                else store.edit().putString("current_user", userId).apply();
                result.success(null);
                return;
            case "approve":
                // Before Android 13 hasPermission is true, so approval never prompts there.
                if (PushUtils.hasPermission((Activity) push.owner)) {
                    push.approveUser((String) call.argument("userId"), result);
                } else if (push.handler != null) {
                    // One prompt at a time: the result already waiting is answered when it closes.
                    result.error("push_busy", "Permission request already running", null);
                } else {
                    // Held until the permission answer arrives, together with the user id it was
                    // for.
                    push.handler = result;
                    push.target = call.argument("userId");
                    ((Activity) push.owner).requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 7042);
                }
                return;
            case "register":
                push.checkPermissionAndRegister((String) call.argument("userId"), result);
                return;
            case "takePending":
                final JSONObject pending = PushUtils.parse(store.getString("pending", null));
                // Removed whether or not it parsed, so an unreadable payload is dropped instead of
                // offered again on each call.
                store.edit().remove("pending").apply();
                // Null when nothing usable was stored.
                result.success(pending == null ? null : PushNotifications.jsonToMap(pending));
                return;
            default:
                result.notImplemented();
        }
    }
}
