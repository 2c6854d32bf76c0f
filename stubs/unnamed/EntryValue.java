/* Stand-in for the Places SDK's Money: a Parcelable with its own creator. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record EntryValue(String currencyCode, long units, int nanos) implements ParcelRecord {
    public static final Parcelable.Creator<EntryValue> CREATOR = ParcelRecord.creator(p -> new EntryValue(p.readString(), p.readLong(), p.readInt()), EntryValue[]::new);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(currencyCode);
        parcel.writeLong(units);
        parcel.writeInt(nanos);
    }
}
