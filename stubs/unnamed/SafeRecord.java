/* Stand-in for the hand-written value equality of Play services' SafeParcelable models: one class, equal field values. */
package unnamed;

import java.util.List;

public abstract class SafeRecord extends AbstractParcelable {
    /** The field values in field-id order. */
    protected abstract List<Object> values();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && values().equals(((SafeRecord) o).values());
    }

    @Override
    public int hashCode() {
        return values().hashCode();
    }
}
