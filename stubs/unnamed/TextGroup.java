/* Stand-in for the Places SDK's AuthorAttribution (name, uri, photo uri): parcelled sequentially, read by TypedParcelCreator(14). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record TextGroup(String name, String uri, String photoUri) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        writeOptional(parcel, uri, photoUri);
    }
}
