/* Stand-in for the Places SDK's EvChargeAmenitySummary: parcelled sequentially, read by TypedParcelCreator(26). */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public record UriTextBundle(TextLists overview, TextLists coffee, TextLists restaurant, TextLists store, Uri flagContentUri, String disclosureText, String languageCode) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(26);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(overview, flags);
        parcel.writeParcelable(coffee, flags);
        parcel.writeParcelable(restaurant, flags);
        parcel.writeParcelable(store, flags);
        parcel.writeParcelable(flagContentUri, flags);
        writeOptional(parcel, disclosureText, languageCode);
    }
}
