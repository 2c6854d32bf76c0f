/* Stand-in for the Places SDK's FuelType (by its number): a Parcelable with its own creator. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record EntryKey(int value) implements ParcelRecord {
    public static final Parcelable.Creator<EntryKey> CREATOR = ParcelRecord.creator(p -> new EntryKey(p.readInt()), EntryKey[]::new);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }
}
