/* Stand-in for the Places SDK's FuelPrice: parcelled sequentially, read by TypedParcelCreator(28). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

public record TimedEntry(EntryKey key, EntryValue value, Instant updateTime) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(28);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(key, flags);
        parcel.writeParcelable(value, flags);
        parcel.writeSerializable(updateTime);
    }
}
