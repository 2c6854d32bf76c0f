/* Stand-in for a Places SDK list wrapper: parcelled sequentially, read by TypedParcelCreator(15). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public record ResultList(List<?> results) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(results);
    }
}
