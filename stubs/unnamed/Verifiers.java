/* Stand-in for the protobuf-lite enum verifiers of ProtoMessage's proto (a schema entry, never called here). */
package unnamed;

public final class Verifiers {
    public static final Object STATE_VERIFIER = new Object();

    private Verifiers() {}
}
