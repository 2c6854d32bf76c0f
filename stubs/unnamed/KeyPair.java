/* Stand-in for Flutter's KeyboardMap.KeyPair: a physical key and its logical key. */
package unnamed;

public final class KeyPair {
    public final long physicalKey;
    public final long logicalKey;

    public KeyPair(long physicalKey, long logicalKey) {
        this.physicalKey = physicalKey;
        this.logicalKey = logicalKey;
    }
}
