/*
 * Stand-in for Flutter's MethodChannel: calls are MethodCall objects; a reply is [result] for success, [code, message,
 * details] for an error and null when not implemented, the envelope Flutter's codec writes, without the bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name, int kind) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodResult result = new MethodResult() {
                private boolean submitted;

                private void submit(Object envelope) {
                    if (submitted) throw new IllegalStateException("Reply already submitted");
                    submitted = true;
                    reply.reply(envelope);
                }

                @Override
                public void success(Object value) {
                    submit(Collections.singletonList(value));
                }

                @Override
                public void error(String code, String text, Object details) {
                    submit(Arrays.asList(code, text, details));
                }

                @Override
                public void notImplemented() {
                    submit(null);
                }
            };
            try {
                handler.onMethodCall(result, (MethodCall) message);
            } catch (RuntimeException e) {
                // Flutter's channel also sends the exception's stack trace with this error; this
                // stub sends only code, message and null details.
                result.error("error", e.getMessage(), null);
            }
        });
    }

    public void invokeMethod(String method, Object arguments, final MethodResult callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            List envelope = (List) reply;
            if (envelope.size() == 1) callback.success(envelope.get(0));
            else callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
        });
    }
}
