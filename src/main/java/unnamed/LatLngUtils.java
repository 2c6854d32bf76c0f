package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

public final class LatLngUtils {
    private LatLngUtils() {}

    /** The point, or null when either part is missing, not finite or out of range (the ranges are inclusive). */
    public static LatLng fromNumbers(Number latitude, Number longitude) {
        if (latitude == null || longitude == null) return null;
        double lat = latitude.doubleValue();
        double lng = longitude.doubleValue();
        if (Math.abs(lat) <= Double.MAX_VALUE && Math.abs(lng) <= Double.MAX_VALUE
                && -90.0 <= lat && lat <= 90.0 && -180.0 <= lng && lng <= 180.0) {
            return new LatLng(lat, lng);
        }
        return null;
    }

    public static List wrap(Object value) {
        return Collections.singletonList(value);
    }
}
