package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class GeoCircle {
    public final LatLng center;
    public final double radius;

    public GeoCircle(LatLng center, double radius) {
        this.center = center;
        this.radius = radius;
    }
}
