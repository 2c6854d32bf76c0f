/* Stand-in for gRPC's ProtoInputStream: a message (j) with its parser (k), serialised when first read. */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ProtoInputStream extends InputStream implements KnownLength {
    public MessageLite j;
    public final Parser k;
    private ByteArrayInputStream partial;

    public ProtoInputStream(MessageLite message, Parser parser) {
        this.j = message;
        this.k = parser;
    }

    private ByteArrayInputStream drain() {
        if (j != null) {
            partial = new ByteArrayInputStream(j.toByteArray());
            j = null;
        }
        return partial;
    }

    @Override
    public int read() {
        final ByteArrayInputStream in = drain();
        return in == null ? -1 : in.read();
    }

    @Override
    public int available() {
        final ByteArrayInputStream in = drain();
        return in == null ? 0 : in.available();
    }
}
