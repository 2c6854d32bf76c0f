/*
 * Receives Dart's reply to an "opened" call that carried a notification payload; only success
 * changes the store.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

/** Dart's answer to "opened": success clears the stored pending payload; otherwise it stays for takePending. */
public final class OpenedReply implements MethodResult {
    private final PushNotifications push;
    private final JSONObject payload;

    public OpenedReply(PushNotifications push, JSONObject payload) {
        this.push = push;
        this.payload = payload;
    }

    @Override
    public void success(Object result) {
        final SharedPreferences store = (SharedPreferences) push.store;
        // Removes only while the stored text equals this payload's JSON, so a newer payload saved
        // meanwhile stays.
        if (payload.toString().equals(store.getString("pending", null))) store.edit().remove("pending").apply();
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {}

    @Override
    public void notImplemented() {}
}
