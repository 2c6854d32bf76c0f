/* Stand-in for okio's Buffer: the count of bytes it holds. */
package unnamed;

public final class SegmentBuffer {
    public long size;
}
