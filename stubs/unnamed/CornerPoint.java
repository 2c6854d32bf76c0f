/* Stand-in for a corner value of CornerQuad: a Parcelable with its own creator. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record CornerPoint(float size) implements ParcelRecord {
    public static final Parcelable.Creator<CornerPoint> CREATOR = ParcelRecord.creator(p -> new CornerPoint(p.readFloat()), CornerPoint[]::new);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(size);
    }
}
