/* Stand-in for Google datatransport's TransportImpl (R8 kind 8): a named transport of one encoding. */
package unnamed;

/**
 * Only holds its constructor values, unlike datatransport's TransportImpl, which also sends
 * events.
 */
public final class TransportImpl {
    public final TransportContext context;
    public final String name;
    public final Encoding encoding;
    public final Transformer transformer;
    public final TransportInternal runtime;
    public final int kind;

    public TransportImpl(TransportContext context, String name, Encoding encoding, Transformer transformer, TransportInternal runtime, int kind) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
        this.kind = kind;
    }
}
