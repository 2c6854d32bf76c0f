/*
 * Robolectric tests for push notifications. They use the "just_maps/push" channel, the AppLauncher
 * helpers imported statically here, and the "just_maps_android_push" preferences. A display gate
 * reads the enabled, approved_user and current_user values from those preferences, and the tests
 * also check the token and pending values there. The fields are set when JUnit creates each test
 * instance, so every test gets a fresh activity, messenger and store. approve always calls setUser
 * with USER before approving and granting the notification permission, which makes approving a
 * different id the account-mismatch case.
 */
package unnamed;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static it.zenrania.justmaps.AppLauncher.*;
import static org.junit.Assert.*;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import it.zenrania.justmaps.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
    private static final String USER = "3f2a6c1e-8b4d-4e7a-9c1f-2d5e8a7b9c0d", OTHER = "0b1c2d3e-4f5a-4b6c-8d7e-9f0a1b2c3d4e";
    private final ActivityController<MainActivity> app = start(null);
    private final DartMessenger dart = app.get().engine.dartExecutor.binaryMessenger;
    /**
     * The same preferences file the push code reads, so tests can set gates and check stored
     * values directly.
     */
    private final SharedPreferences store = app.get().getSharedPreferences("just_maps_android_push", 0);

    private List<Object> ask(String method, String userId) {
        return call(app.get(), "just_maps/push", method, Collections.singletonMap("userId", userId));
    }

    private List<Object> approve(String userId) {
        ask("setUser", USER);
        final List<Object> replies = ask("approve", userId);
        answer(app.get(), true, POST_NOTIFICATIONS);
        return replies;
    }

    private Notification message(String recipient, String more) {
        // more is placed inside the recipient string, so passing ", event_id" with the quotes
        // closes that string and adds an event_id field. The body has a newline and 300
        // exclamation marks, so the tests can check it is flattened and cut.
        return push(Map.of("just_maps", "{\"recipient_id\":\"" + recipient + more + "\"}", "body", "Hi\nthere" + "!".repeat(300)));
    }

    private boolean shown(boolean enabled, String approved, String current, String recipient) {
        store.edit().putBoolean("enabled", enabled).putString("approved_user", approved).putString("current_user", current).apply();
        // Sets the three stored gates, then reports whether a push addressed to recipient produced
        // a notification.
        return message(recipient, "\",\"event_id\":\"e1") != null;
    }

    @Test
    public void channelMethods() {
        final List<Object> approved = approve(USER);
        // Approval answers status "authorized" along with whatever token is stored.
        assertEquals(List.of(List.of(Map.of("status", "authorized", "token", store.getString("token", "")))), approved);
        assertEquals(approved, ask("register", USER));
        store.edit().putString("pending", "{\"event_id\":\"e1\"}").apply();
        // The stored pending JSON comes back parsed into a map.
        assertEquals(List.of(List.of(Map.of("event_id", "e1"))), ask("takePending", null));
    }

    @Test
    public void aNewTokenReachesDartOnlyWhilePushIsEnabled() {
        token("t1");
        approve(USER);
        token("t2");
        settle();
        // t1 arrives before push is approved and is not forwarded; only t2 reaches Dart.
        assertEquals(1, dart.sent.size());
        assertEquals("token {token=t2}", ((MethodCall) dart.sent.get(0)[1]).method + " " + ((MethodCall) dart.sent.get(0)[1]).arguments);
    }

    @Test
    public void aPushIsShownAndTappingItOpensIt() {
        approve(USER);
        final Notification shown = message(USER, "\",\"event_id\":\"e1");
        assertEquals("just_maps_sharing", app.get().getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()).getId());
        assertEquals("Just-Maps", shown.extras.getString(Notification.EXTRA_TITLE));
        // The newline becomes a space, and the text is cut to 256 characters: the 8 of "Hi there"
        // plus 248 exclamation marks.
        assertEquals("Hi there" + "!".repeat(248), shown.extras.getString(Notification.EXTRA_TEXT));
        app.newIntent(tap());
        final MethodCall opened = (MethodCall) dart.sent.get(0)[1];
        assertEquals("opened", opened.method);
        assertEquals(Map.of("recipient_id", USER, "event_id", "e1"), opened.arguments);
        // With no Dart handler replying yet, the opened event stays stored as pending.
        assertTrue(store.contains("pending"));
        dart.dartHandlers.put("just_maps/push", (message, reply) -> reply.reply(Arrays.asList((Object) null)));
        app.newIntent(tap());
        // Once Dart acknowledges the opened call, the pending entry is removed.
        assertFalse(store.contains("pending"));
        // A payload without event_id makes push throw JSONException.
        assertThrows(JSONException.class, () -> message(USER, ""));
    }

    @Test
    public void aPushFailingAGateShowsNothing() {
        answer(app.get(), true, POST_NOTIFICATIONS);
        assertTrue(shown(true, USER, USER, USER));
        // An id like "x" is refused even when all three values agree. The other cases refuse a
        // mismatch between approved, current and recipient, a disabled store, or a denied
        // permission.
        assertFalse(shown(true, "x", "x", "x"));
        assertFalse(shown(true, USER, OTHER, OTHER));
        assertFalse(shown(true, USER, USER, OTHER));
        assertFalse(shown(false, USER, USER, USER));
        answer(app.get(), false, POST_NOTIFICATIONS);
        assertFalse(shown(true, USER, USER, USER));
    }

    @Test
    public void aPromptAnsweredForAnotherUserOrAfterCleanupFails() {
        // setUser picked USER, so approving OTHER fails with push_account.
        assertEquals(error("push_account", "Account changed"), approve(OTHER));
        answer(app.get(), false, POST_NOTIFICATIONS);
        final List<Object> closed = ask("approve", USER);
        app.destroy();
        // An approval whose prompt is still open when the activity is destroyed fails with
        // push_cancelled.
        assertEquals(error("push_cancelled", "Activity closed"), closed);
    }
}
