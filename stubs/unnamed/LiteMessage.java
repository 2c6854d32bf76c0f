/* Stand-in for protobuf-lite's GeneratedMessageLite: keeps the registered default instances. */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final ConcurrentHashMap<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int op, LiteMessage message);

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public static DefaultInstanceBasedParser newParser(Class<?> type) {
        return new DefaultInstanceBasedParser(defaultInstances.get(type));
    }

    /** Protobuf's DefaultInstanceBasedParser: parses into copies of its default instance. */
    public static final class DefaultInstanceBasedParser {
        /**
         * Unlike protobuf's parser, this stub only holds the default instance and parses nothing.
         */
        public final LiteMessage defaultInstance;

        DefaultInstanceBasedParser(LiteMessage defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
