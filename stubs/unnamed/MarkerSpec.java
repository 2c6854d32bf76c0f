/* Stand-in for the Maps SDK's MarkerOptions: where a marker goes, its title and icon. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerSpec implements Parcelable {
    public static final Parcelable.Creator<MarkerSpec> CREATOR = new Parcelable.Creator<MarkerSpec>() {
        @Override
        public MarkerSpec createFromParcel(Parcel parcel) {
            MarkerSpec spec = new MarkerSpec();
            spec.position = parcel.readInt() != 0 ? LatLng.CREATOR.createFromParcel(parcel) : null;
            spec.title = parcel.readString();
            WrappedObject icon = ObjectWrap.asInterface(parcel.readStrongBinder());
            spec.icon = icon == null ? null : new MarkerIcon(icon);
            return spec;
        }

        @Override
        public MarkerSpec[] newArray(int size) {
            return new MarkerSpec[size];
        }
    };

    public LatLng position;
    public String title;
    public MarkerIcon icon;

    /**
     * Only position, title and icon go into the parcel in this stub, unlike the Maps SDK's
     * MarkerOptions, which also parcels snippet, anchor, alpha, rotation and its other fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelHelper.writeParcelable(parcel, position);
        parcel.writeString(title);
        ParcelHelper.writeBinder(parcel, icon == null ? null : icon.wrapped);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
