/*
 * Finishes a push registration: a failed token task answers "push_token" with its message, an
 * empty token or a changed user answers notDetermined without saving anything, and otherwise the
 * token is stored and answered with status authorized.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Answers a registration once the token task completes, unless the signed-in user changed meanwhile. */
public final class TokenCallback implements OnCompleteListener {
    public final int kind;
    private final PushNotifications push;
    private final String userId;
    private final MethodResult result;

    public TokenCallback(int kind, PushNotifications push, String userId, MethodResult result) {
        this.kind = kind;
        this.push = push;
        this.userId = userId;
        this.result = result;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            result.error("push_token", task.getException().getMessage(), null);
            return;
        }
        final String token = (String) task.getResult();
        final SharedPreferences store = (SharedPreferences) push.store;
        // current_user is read at completion, so a setUser in between wins; for example, a token
        // asked for "a" while current is now "b" is not saved.
        if (token == null || token.isEmpty() || !UserIds.isSameUser(userId, store.getString("current_user", null))) {
            result.success(Collections.singletonMap("status", "notDetermined"));
            return;
        }
        store.edit().putString("token", token).apply();
        final Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "authorized");
        reply.put("token", token);
        result.success(reply);
    }
}
