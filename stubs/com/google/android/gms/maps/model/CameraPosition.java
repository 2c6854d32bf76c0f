/* Stand-in for the Maps SDK's CameraPosition: target, zoom, tilt (0..90) and bearing (normalised to [0, 360)). */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the Maps SDK's class, there is no equals or hashCode here, so positions compare by
 * identity.
 */
public final class CameraPosition implements Parcelable {
    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel parcel) {
            return new CameraPosition(LatLng.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        if (target == null) throw new NullPointerException("camera target must not be null.");
        if (!(0.0F <= tilt && tilt <= 90.0F)) throw new IllegalArgumentException("Tilt needs to be between 0 and 90 inclusive: " + tilt);
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = (bearing <= 0.0F ? bearing % 360.0F + 360.0F : bearing) % 360.0F;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The fields go out in plain sequence, not in the Maps SDK's field-tagged SafeParcelable
        // layout, and createFromParcel reads them back in this order.
        target.writeToParcel(parcel, 0);
        parcel.writeFloat(zoom);
        parcel.writeFloat(tilt);
        parcel.writeFloat(bearing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "target " + target + ", zoom " + zoom + ", tilt " + tilt + ", bearing " + bearing;
    }
}
