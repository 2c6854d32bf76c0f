/* Stand-in for gRPC's ProtoLiteUtils.MessageMarshaller: the parser (a), the default instance (b), per-thread buffers (c). */
package unnamed;

import java.lang.ref.Reference;

public final class bv2 {
    public static final ThreadLocal<Reference<byte[]>> c = new ThreadLocal<>();
    public final gc2 a;
    public final nb2 b;

    public bv2(gc2 parser, nb2 defaultInstance) {
        this.a = parser;
        this.b = defaultInstance;
    }
}
