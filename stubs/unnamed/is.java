/* Stand-in for Google datatransport's TransportImpl (R8 kind 8): a named transport of one encoding. */
package unnamed;

public final class is {
    public final kc context;
    public final String name;
    public final wx encoding;
    public final ji1 transformer;
    public final oi1 runtime;
    public final int kind;

    public is(kc context, String name, wx encoding, ji1 transformer, oi1 runtime, int kind) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
        this.kind = kind;
    }
}
