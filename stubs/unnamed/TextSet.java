/* Stand-in for a Places SDK model of four optional texts: parcelled sequentially, read by TypedParcelCreator(13). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record TextSet(String first, String second, String third, String fourth) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeOptional(parcel, first, second, third, fourth);
    }
}
