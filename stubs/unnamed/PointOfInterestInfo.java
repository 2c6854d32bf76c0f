/* Stand-in for the Maps SDK's PointOfInterest: a tapped place of the base map. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class PointOfInterestInfo implements Parcelable {
    public static final Parcelable.Creator<PointOfInterestInfo> CREATOR = new Parcelable.Creator<PointOfInterestInfo>() {
        @Override
        public PointOfInterestInfo createFromParcel(Parcel parcel) {
            return new PointOfInterestInfo(LatLng.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
        }

        @Override
        public PointOfInterestInfo[] newArray(int size) {
            return new PointOfInterestInfo[size];
        }
    };

    public final LatLng position;
    public final String placeId;
    public final String name;

    public PointOfInterestInfo(LatLng position, String placeId, String name) {
        this.position = position;
        this.placeId = placeId;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes position, place id and name in plain sequence, whereas the Maps SDK's
        // PointOfInterest parcels them with SafeParcelable field headers.
        position.writeToParcel(parcel, 0);
        parcel.writeString(placeId);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
