/* Stand-in for a Places SDK text model with a link: parcelled sequentially, read by TypedParcelCreator(21). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record LinkedText(String text, UriText link, String languageCode) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(21);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeOptional(parcel, text);
        parcel.writeParcelable(link, flags);
        writeOptional(parcel, languageCode);
    }
}
