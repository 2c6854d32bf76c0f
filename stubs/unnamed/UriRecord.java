/* Stand-in for a Places SDK summary with a flag-content uri: parcelled sequentially, read by TypedParcelCreator(29). */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public record UriRecord(String text, String languageCode, Uri flagContentUri, String disclosureText, String disclosureLanguageCode) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(29);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeOptional(parcel, text, languageCode);
        parcel.writeParcelable(flagContentUri, flags);
        writeOptional(parcel, disclosureText, disclosureLanguageCode);
    }
}
