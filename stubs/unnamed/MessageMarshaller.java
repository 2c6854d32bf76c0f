/* Stand-in for gRPC's ProtoLiteUtils.MessageMarshaller: the parser (a), the default instance (b), per-thread buffers (c). */
package unnamed;

import java.lang.ref.Reference;

public final class MessageMarshaller {
    public static final ThreadLocal<Reference<byte[]>> c = new ThreadLocal<>();
    public final Parser a;
    public final MessageLite b;

    public MessageMarshaller(Parser parser, MessageLite defaultInstance) {
        this.a = parser;
        this.b = defaultInstance;
    }
}
