package unnamed;

/**
 * A mutable cell of a merged helper class (kind and flag as given); value starts null, so the first
 * comparison with it always differs.
 */
public final class SnapshotHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public SnapshotHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
