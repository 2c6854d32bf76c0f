/* Stand-in for the Places SDK's AutocompletePrediction: parcelled sequentially, read by TypedParcelCreator(16). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public record DetailRecord(String placeId, Integer distanceMeters, List<?> placeTypes, String fullText, String primaryText, String secondaryText, List<?> fullMatches, List<?> primaryMatches, List<?> secondaryMatches) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(placeId);
        writeOptional(parcel, distanceMeters);
        parcel.writeList(placeTypes);
        parcel.writeString(fullText);
        parcel.writeString(primaryText);
        parcel.writeString(secondaryText);
        parcel.writeList(fullMatches);
        parcel.writeList(primaryMatches);
        parcel.writeList(secondaryMatches);
    }
}
