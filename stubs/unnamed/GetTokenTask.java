/* Stand-in for FirebaseMessaging.getToken's background task: completes the source with the token or the failure. */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class GetTokenTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource completion;
    public final int kind;

    public GetTokenTask(FirebaseMessaging messaging, TaskCompletionSource completion, int kind) {
        this.messaging = messaging;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            completion.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
