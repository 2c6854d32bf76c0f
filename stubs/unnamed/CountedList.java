/* Stand-in for the Places SDK's EVChargeOptions: parcelled sequentially, read by TypedParcelCreator(25). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public record CountedList(int count, List<?> items) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(25);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(count);
        parcel.writeList(items);
    }
}
