/* Stand-in for the Places SDK's AddressDescriptor (landmarks, areas): parcelled sequentially, read by TypedParcelCreator(9). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public record DualList(List<?> landmarks, List<?> areas) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(9);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(landmarks);
        parcel.writeList(areas);
    }
}
