/* Stand-in for a Places SDK pair of ints (substring offset and length): parcelled sequentially, read by TypedParcelCreator(17). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record IntPair(int first, int second) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(17);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
    }
}
