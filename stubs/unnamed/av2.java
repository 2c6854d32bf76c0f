/* Stand-in for gRPC's ProtoInputStream: a message (j) with its parser (k), serialised when first read. */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class av2 extends InputStream implements vh2 {
    public nb2 j;
    public final gc2 k;
    private ByteArrayInputStream partial;

    public av2(nb2 message, gc2 parser) {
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
