/* Stand-in for gRPC's MethodDescriptor.Builder: the request (a) and response (b) marshallers. */
package unnamed;

public final class bj2 {
    public final int kind;
    public bv2 a;
    public bv2 b;

    public bj2(int kind) {
        this.kind = kind;
    }
}
