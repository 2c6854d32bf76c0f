/* Stand-in for Flutter's KeyboardMap.KeyPair: a physical key and its logical key. */
package unnamed;

public final class lh0 {
    public final long physicalKey;
    public final long logicalKey;

    public lh0(long physicalKey, long logicalKey) {
        this.physicalKey = physicalKey;
        this.logicalKey = logicalKey;
    }
}
