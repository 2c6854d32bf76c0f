/* Stand-in for gRPC's Decompressor. */
package unnamed;

public interface Decompressor {
}
