/* Stand-in for the Maps SDK's PatternItem: one stroke element of a line pattern, of type 0 dash, 1 dot or 2 gap. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class PatternElement implements Parcelable {
    public static final Parcelable.Creator<PatternElement> CREATOR = new Parcelable.Creator<PatternElement>() {
        @Override
        public PatternElement createFromParcel(Parcel parcel) {
            return new TypedPatternElement(parcel.readInt(), parcel.readInt() != 0 ? parcel.readFloat() : null);
        }

        @Override
        public PatternElement[] newArray(int size) {
            return new PatternElement[size];
        }
    };

    public final int type;
    /** The length in pixels; null for a dot. */
    public final Float length;

    protected PatternElement(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeInt(length == null ? 0 : 1);
        if (length != null) parcel.writeFloat(length);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return new String[] {"Dash", "Dot", "Gap"}[type] + (length == null ? "" : " " + length);
    }
}
