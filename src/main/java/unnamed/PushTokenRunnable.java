/*
 * Resends the saved token of the live PushNotifications instance to Dart as a "token" call; it
 * does nothing without an instance, with sampled set, or with no token saved.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;

/** Sends the saved push token to Dart on the live push channel. */
public final class PushTokenRunnable implements Runnable {
    public final int kind;

    public PushTokenRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        final PushNotifications push = PushNotifications.instance;
        if (push == null || push.sampled) return;
        final String token = ((SharedPreferences) push.store).getString("token", null);
        // Passes no reply callback, so any answer from Dart is ignored.
        if (token != null) ((MethodChannel) push.channel).invokeMethod("token", Collections.singletonMap("token", token), null);
    }
}
