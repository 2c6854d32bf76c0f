/* Stand-in for the Places SDK's AddressComponent (name, short name, types): parcelled sequentially, read by TypedParcelCreator(7). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public record NamedTextList(String name, String shortName, List<?> types) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(7);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        writeOptional(parcel, shortName);
        parcel.writeList(types);
    }
}
