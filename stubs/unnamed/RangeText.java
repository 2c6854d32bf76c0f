/* Stand-in for a Places SDK text model with an optional range: parcelled sequentially, read by TypedParcelCreator(12). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record RangeText(String text, Integer start, Integer end, String label, String languageCode) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeOptional(parcel, text, start, end, label, languageCode);
    }
}
