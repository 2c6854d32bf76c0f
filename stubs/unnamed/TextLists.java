/* Stand-in for the Places SDK's ContentBlock: parcelled sequentially, read by TypedParcelCreator(24). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public record TextLists(String content, String languageCode, List<?> placeResourceNames, List<?> placeIds) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeOptional(parcel, content, languageCode);
        parcel.writeList(placeResourceNames);
        parcel.writeList(placeIds);
    }
}
