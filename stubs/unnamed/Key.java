/* Stand-in for gRPC's ClientStreamListener.RpcProgress. */
package unnamed;

public final class Key {
}
