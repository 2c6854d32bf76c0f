package unnamed;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushUtils {
    private PushUtils() {}

    /** The JSON object in text, or null when text is null, blank or not a JSON object. */
    public static JSONObject parse(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Whether notifications may be posted: POST_NOTIFICATIONS is granted from Android 13 on. */
    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether this build carries Firebase Messaging. */
    public static boolean isPushAvailable() {
        try {
            Class.forName("com.google.firebase.messaging.FirebaseMessaging");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static FirebaseMessaging getMessaging(Context context) {
        return FirebaseMessaging.getInstance(context);
    }

    public static Task failedTask(Exception exception) {
        final TaskCompletionSource completion = new TaskCompletionSource();
        completion.setException(exception);
        return completion.task;
    }

    /** Makes sure the channel that push notifications are posted to exists. */
    public static void markDelivered(Context context) {
        final NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel("just_maps_sharing") == null) {
            manager.createNotificationChannel(
                    new NotificationChannel("just_maps_sharing", "Sharing", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** Answers an image picker call with the error. */
    public static void replyError(PickResultReply callback, Throwable error) {
        callback.error(error);
    }
}
