/* Stand-in for a Places/UI model of four corner values (parcelled in order): parcelled sequentially, read by TypedParcelCreator(6). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record CornerQuad(CornerPoint first, CornerPoint second, CornerPoint third, CornerPoint fourth) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(6);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(first, flags);
        parcel.writeParcelable(second, flags);
        parcel.writeParcelable(third, flags);
        parcel.writeParcelable(fourth, flags);
    }
}
