/* Stand-in for the Places SDK's Area (containment 0 = none, 1-4 = Area.Containment): parcelled sequentially, read by TypedParcelCreator(10). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record AreaInfo(String name, String placeId, String displayName, String displayNameLanguageCode, int containment) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);
    private static final String[] CONTAINMENTS = {null, "CONTAINMENT_UNSPECIFIED", "WITHIN", "OUTSKIRTS", "NEAR"};

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeOptional(parcel, name, placeId, displayName, displayNameLanguageCode, CONTAINMENTS[containment]);
    }
}
