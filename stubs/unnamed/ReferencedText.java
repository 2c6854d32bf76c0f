/* Stand-in for a Places SDK text model holding a RangeText: parcelled sequentially, read by TypedParcelCreator(11). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record ReferencedText(RangeText range, String text, String languageCode) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(range, flags);
        writeOptional(parcel, text, languageCode);
    }
}
