/* Stand-in for a Places SDK pair of texts: parcelled sequentially, read by TypedParcelCreator(23). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record TextPair(String first, String second) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(23);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(first);
        parcel.writeString(second);
    }
}
