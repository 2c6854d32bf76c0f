/* Stand-in for gRPC's ProtoInputStream: a message with its parser, serialised when first read. */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ProtoInputStream extends InputStream implements KnownLength {
    public MessageLite message;
    public final Parser parser;
    private ByteArrayInputStream partial;

    public ProtoInputStream(MessageLite message, Parser parser) {
        this.message = message;
        this.parser = parser;
    }

    private ByteArrayInputStream drain() {
        if (message != null) {
            partial = new ByteArrayInputStream(message.toByteArray());
            message = null;
        }
        return partial;
    }

    @Override
    public int read() {
        final ByteArrayInputStream in = drain();
        return in == null ? -1 : in.read();
    }

    /**
     * Serializes the message on the first call, unlike gRPC, which reports the serialized size
     * without serializing.
     */
    @Override
    public int available() {
        final ByteArrayInputStream in = drain();
        return in == null ? 0 : in.available();
    }
}
