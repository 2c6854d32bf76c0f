/* Stand-in for the Maps SDK's PolylineOptions: the points, colour, width and stroke pattern of a line. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineSpec implements Parcelable {
    public static final Parcelable.Creator<PolylineSpec> CREATOR = new Parcelable.Creator<PolylineSpec>() {
        @Override
        public PolylineSpec createFromParcel(Parcel parcel) {
            PolylineSpec spec = new PolylineSpec();
            parcel.readTypedList(spec.points, LatLng.CREATOR);
            spec.color = parcel.readInt();
            spec.width = parcel.readFloat();
            spec.pattern = parcel.createTypedArrayList(PatternElement.CREATOR);
            return spec;
        }

        @Override
        public PolylineSpec[] newArray(int size) {
            return new PolylineSpec[size];
        }
    };

    public final List<LatLng> points = new ArrayList<>();
    public int color = 0xff000000;
    public float width = 10.0F;
    /** Null for a solid line. */
    public List pattern;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcels only points, colour, width and pattern in plain sequence; the SDK's
        // PolylineOptions writes these and more fields with SafeParcelable field headers.
        parcel.writeTypedList(points);
        parcel.writeInt(color);
        parcel.writeFloat(width);
        parcel.writeTypedList(pattern);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
