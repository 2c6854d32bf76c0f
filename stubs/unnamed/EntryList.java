/* Stand-in for a Places SDK list wrapper (e.g. AddressComponents): parcelled sequentially, read by TypedParcelCreator(8). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public record EntryList(List<?> entries) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(entries);
    }
}
