/* Stand-in for gRPC's Metadata (trailers). */
package unnamed;

public final class Value {
}
