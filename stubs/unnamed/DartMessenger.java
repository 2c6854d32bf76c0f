/*
 * Stand-in for the engine's messenger (Flutter's DartExecutor/DartMessenger), in-JVM: a caller plays the Dart side
 * with deliver(), every message native code sends to Dart is recorded in sent, and dartHandlers answer them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DartMessenger implements BinaryMessenger {
    public final Map<String, MessageHandler> handlers = new HashMap<>();
    public final Map<String, MessageHandler> dartHandlers = new HashMap<>();
    public final List<Object[]> sent = new ArrayList<>();

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, Object message, Reply reply) {
        sent.add(new Object[] {channel, message});
        MessageHandler dart = dartHandlers.get(channel);
        if (dart != null) dart.onMessage(message, reply != null ? reply : ignored -> {});
        else if (reply != null) reply.reply(null);
    }

    /** Sends a message from Dart to the native handler of the channel; with no handler the reply is null. */
    public void deliver(String channel, Object message, Reply reply) {
        MessageHandler handler = handlers.get(channel);
        if (handler == null) reply.reply(null);
        else handler.onMessage(message, reply);
    }
}
