package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LatLngUtils {
    private LatLngUtils() {}

    /** The point, or null when either part is missing, not finite or out of range, as MapPlatformView.parseLatLng rules. */
    public static LatLng fromNumbers(Number latitude, Number longitude) {
        final Map<String, Number> point = new HashMap<>();
        point.put("latitude", latitude);
        point.put("longitude", longitude);
        return MapPlatformView.parseLatLng(point);
    }

    public static List wrap(Object value) {
        return Collections.singletonList(value);
    }
}
