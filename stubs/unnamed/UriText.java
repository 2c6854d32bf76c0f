/* Stand-in for a Places SDK link model: parcelled sequentially (the three texts, then the uri), read by TypedParcelCreator(22). */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public record UriText(Uri uri, String first, String second, String third) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(22);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeOptional(parcel, first, second, third);
        parcel.writeParcelable(uri, flags);
    }
}
