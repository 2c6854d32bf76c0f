/* Stand-in for the Places SDK's EVConnectorType (by its number): a Parcelable with its own creator. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record ParcelValue(int value) implements ParcelRecord {
    public static final Parcelable.Creator<ParcelValue> CREATOR = ParcelRecord.creator(p -> new ParcelValue(p.readInt()), ParcelValue[]::new);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }
}
