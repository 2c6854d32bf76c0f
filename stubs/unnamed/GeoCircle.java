/* Stand-in for the Places SDK's CircularBounds: parcelled sequentially, read by TypedParcelCreator(19). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class GeoCircle implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(19);
    public final LatLng center;
    public final double radius;

    public GeoCircle(LatLng center, double radius) {
        this.center = center;
        this.radius = radius;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(center, flags);
        parcel.writeDouble(radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoCircle && Objects.equals(center, ((GeoCircle) o).center) && Double.compare(radius, ((GeoCircle) o).radius) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(center, radius);
    }
}
