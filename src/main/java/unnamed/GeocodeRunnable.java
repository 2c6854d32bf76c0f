package unnamed;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Kind 0 looks the point up with the Geocoder (off the main thread) and posts kind 1, which answers on the main thread:
 * the first address as {address, locality, country}, or null when there is none. A resolve that a later "cancel"
 * made stale answers null; after cleanup nothing is answered.
 */
public final class GeocodeRunnable implements Runnable {
    private final MapsHandlerState state;
    private final LatLng target;
    private final int requestId;
    private final MethodResult result;
    private final int kind;
    private int generation;
    private Map<String, Object> answer;
    private IOException failure;

    public GeocodeRunnable(MapsHandlerState state, LatLng target, int requestId, MethodResult result, int kind) {
        this.state = state;
        this.target = target;
        this.requestId = requestId;
        this.result = result;
        this.kind = kind;
        this.generation = state.generation;
    }

    @Override
    public void run() {
        if (kind == 0) {
            GeocodeRunnable reply = new GeocodeRunnable(state, target, requestId, result, 1);
            reply.generation = generation;
            try {
                List<Address> found = state.geocoder.getFromLocation(target.latitude, target.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    Address first = found.get(0);
                    reply.answer = new LinkedHashMap<>();
                    reply.answer.put("address", first.getAddressLine(0));
                    reply.answer.put("locality", first.getLocality());
                    reply.answer.put("country", first.getCountryName());
                }
            } catch (IOException e) {
                reply.failure = e;
            }
            new Handler(Looper.getMainLooper()).post(reply);
        } else if (state.isCurrent(generation)) {
            if (requestId != state.requestCounter) result.success(null);
            else if (failure != null) result.error("geography_unavailable", failure.getMessage(), null);
            else result.success(answer);
        }
    }
}
