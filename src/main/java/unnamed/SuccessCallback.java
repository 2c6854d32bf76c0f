package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answers a places call with its places as {id, name, address, latitude, longitude}, unless cleaned up since. */
public final class SuccessCallback {
    private final MapsHandlerState state;
    private final MethodResult result;
    private final int generation;

    // mode: 1 for nearby, 0 for search; both answer alike.
    public SuccessCallback(MapsHandlerState state, MethodResult result, int mode) {
        this.state = state;
        this.result = result;
        this.generation = state.generation;
    }

    public void invoke(List<Place> places) {
        if (!state.isCurrent(generation)) return;
        List<Map<String, Object>> reply = new ArrayList<>();
        for (Place place : places) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", place.getId());
            map.put("name", place.getDisplayName());
            map.put("address", place.getFormattedAddress());
            map.put("latitude", place.getLocation().latitude);
            map.put("longitude", place.getLocation().longitude);
            reply.add(map);
        }
        result.success(reply);
    }
}
