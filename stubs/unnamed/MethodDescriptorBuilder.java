/* Stand-in for gRPC's MethodDescriptor.Builder: the request (a) and response (b) marshallers. */
package unnamed;

public final class MethodDescriptorBuilder {
    public final int kind;
    public MessageMarshaller a;
    public MessageMarshaller b;

    public MethodDescriptorBuilder(int kind) {
        this.kind = kind;
    }
}
