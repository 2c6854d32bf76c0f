/* Stand-in for gRPC's ProtoLiteUtils.MessageMarshaller: the parser, the default instance, per-thread buffers. */
package unnamed;

import java.lang.ref.Reference;

public final class MessageMarshaller {
    public static final ThreadLocal<Reference<byte[]>> bufferCache = new ThreadLocal<>();
    public final Parser parser;
    public final MessageLite defaultInstance;

    public MessageMarshaller(Parser parser, MessageLite defaultInstance) {
        this.parser = parser;
        this.defaultInstance = defaultInstance;
    }
}
