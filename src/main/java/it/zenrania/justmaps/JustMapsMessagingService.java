/*
 * Handles Firebase Cloud Messaging callbacks: it stores refreshed push tokens and turns data
 * messages into local notifications. Both callbacks read the private preferences file
 * "just_maps_android_push", and its "enabled" flag gates both token storage and delivery.
 * onMessageReceived parses the "just_maps" payload and checks notification permission. It then
 * requires that the stored approved user, the current user and the payload's recipient all match,
 * and builds a notification that opens MainActivity with the payload attached. Checked exceptions
 * from JSON handling are rethrown unchecked through sneakyThrow.
 */
package it.zenrania.justmaps;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.BigTextStyle;
import unnamed.NotificationBuilder;
import unnamed.PushTokenRunnable;
import unnamed.PushUtils;
import unnamed.RemoteMessage;
import unnamed.StringUtils;
import unnamed.UserIds;

public final class JustMapsMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(final String token) {
        // Throws NullPointerException at once if the token is null.
        token.getClass();
        final SharedPreferences preferences =
                getSharedPreferences("just_maps_android_push", MODE_PRIVATE);
        // When push is disabled the new token is dropped rather than stored.
        if (!preferences.getBoolean("enabled", false)) return;
        preferences
                .edit()
                .putString("token", token)
                .apply();
        // apply() updates the in-memory preferences immediately, so the runnable posted to the
        // main thread sees the new token.
        new Handler(Looper.getMainLooper()).post(new PushTokenRunnable(1));
    }

    @Override
    public void onMessageReceived(final RemoteMessage message) {
        try {
            final String payload = (String) message.getData().get("just_maps");
            final JSONObject json = PushUtils.parse(payload);
            // A null parse result ends handling without showing anything.
            if (json == null) return;
            final SharedPreferences preferences =
                    getSharedPreferences("just_maps_android_push", MODE_PRIVATE);
            if (!PushUtils.hasPermission(this)) return;
            final boolean enabled =
                    preferences.getBoolean("enabled", false);
            final String approvedUser =
                    preferences.getString("approved_user", null);
            final String currentUser =
                    preferences.getString("current_user", null);
            final String recipientId =
                    json.optString("recipient_id");
            // Every condition must hold. approvedUser must look like a UUID, such as
            // 123e4567-e89b-12d3-a456-426614174000, and isSameUser links the approved user to the
            // current user and the current user to recipient_id. optString yields "" when
            // recipient_id is absent.
            final boolean approved =
                    enabled
                            && approvedUser != null
                            && Pattern.compile(
                                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                                    .matcher(approvedUser)
                                    .matches()
                            && UserIds.isSameUser(approvedUser, currentUser)
                            && UserIds.isSameUser(currentUser, recipientId);
            if (!approved) return;
            PushUtils.markDelivered(this);
            // getString throws JSONException if event_id is missing, after markDelivered has
            // already run.
            final String eventId = json.getString("event_id");
            // Putting eventId in the action makes intents for different events unequal, so the
            // request code 0 PendingIntents stay separate. FLAG_UPDATE_CURRENT refreshes the
            // extras for a repeated event.
            final Intent intent =
                    new Intent(this, MainActivity.class)
                            .setAction(
                                    "example.justmaps.PUSH." + eventId)
                            .addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .putExtra(
                                    "just_maps_push",
                                    json.toString());
            intent.getClass();
            final PendingIntent pending =
                    PendingIntent.getActivity(
                            this,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            final String raw = (String) message.getData().get("body");
            // Control characters become spaces, and a missing body becomes an empty string before
            // StringUtils.truncate gets a limit of 256.
            final String sanitized = Pattern.compile("[\\p{Cntrl}]").matcher(raw == null ? "" : raw).replaceAll(" ");
            final String body = StringUtils.truncate(sanitized, 256);
            final NotificationBuilder builder =
                    new NotificationBuilder(this, "just_maps_sharing");
            builder.notification.icon = R.drawable.ic_just_maps_notification;
            builder.contentTitle = NotificationBuilder.limitLength("Just-Maps");
            builder.contentText = NotificationBuilder.limitLength(body);
            final BigTextStyle style = new BigTextStyle();
            style.bigText = NotificationBuilder.limitLength(body);
            builder.setStyle(style);
            builder.contentIntent = pending;
            builder.priority = 0;
            builder.setAutoCancel(true);
            final Notification notification = builder.build();
            notification.getClass();
            final NotificationManager manager = getSystemService(NotificationManager.class);
            // Using eventId as the tag with id 0 means a repeated event replaces its earlier
            // notification instead of adding one.
            manager.notify(eventId, 0, notification);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
