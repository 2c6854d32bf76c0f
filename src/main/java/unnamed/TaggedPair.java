package unnamed;

/**
 * A merged listener lambda with its two captured values; kind 2 is the camera-idle listener that
 * holds (map, view).
 */
public final class TaggedPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
