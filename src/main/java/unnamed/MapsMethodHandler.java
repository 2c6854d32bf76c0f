/*
 * Answers method calls from one of two channels, chosen by mode when the handler is built. Mode 0
 * handles place search and directions: it reads placeFields, the client and the context from the
 * shared MapsHandlerState and answers each call once. For the two search calls, that answer comes
 * later from the success or failure callback attached to the returned Task. Any other mode handles
 * reverse geocoding. There, "cancel" bumps the shared requestCounter and "resolve" hands the
 * current counter value to a GeocodeRunnable run on the state's executor. Invalid input ends in
 * result.error, and names the handler does not know end in result.notImplemented.
 */
package unnamed;

import android.content.Intent;
import android.location.Geocoder;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class MapsMethodHandler implements MethodCallHandler {

    /**
     * Shared with the callbacks and runnables created below, which get the same instance.
     * requestCounter is changed on it by "cancel".
     */
    public final MapsHandlerState state;
    // 0 handles the places channel, any other value the geocoding channel.
    public final int mode;

    public MapsMethodHandler(MapsHandlerState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Every path answers the result exactly once, either here or by handing it to a callback or
     * runnable that answers later.
     */
    @Override
    public final void onMethodCall(MethodResult result, MethodCall call) {
        switch (this.mode) {
            case 0:
                {
                    MapsHandlerState st = this.state;
                    List placeFields = st.placeFields;
                    PlacesClient client = st.client;
                    String method = call.method;
                    // Dispatches on hashCode and then confirms with equals. Any unmatched name,
                    // including a different string with the same hash, breaks out to result.notImplemented().
                    switch (method.hashCode()) {
                        case -1049482625:
                            {
                                if (!method.equals("nearby")) {
                                    break;
                                }
                                // A null return from LatLngUtils.fromNumbers is treated as an
                                // invalid or missing point.
                                LatLng locationBias = LatLngUtils.fromNumbers((Number) call.argument("latitude"), (Number) call.argument("longitude"));
                                // Needs both a point and a client; if either is missing, the call
                                // falls through to "places_unavailable" below.
                                if (locationBias != null && client != null) {
                                    // Limits results to a circle of radius 250.0 around the given
                                    // point.
                                    GeoCircle bounds = new GeoCircle(locationBias, 250.0);
                                    SearchNearbyRequestBuilder builder = new SearchNearbyRequestBuilder();
                                    builder.locationRestriction = bounds;
                                    if (placeFields != null) {
                                        builder.placeFields = placeFields;
                                        builder.rankPreference = 1;
                                        // Nearby asks for up to 10 results, while search below
                                        // asks for up to 6.
                                        builder.maxResultCount = 10;
                                        SearchNearbyRequest request = builder.build();
                                        Task task = client.searchNearby(request, 1);
                                        // The trailing argument is 1 for both the nearby success
                                        // and failure callbacks and 0 for the search ones. It is
                                        // the only difference between the callbacks the two
                                        // methods pass.
                                        SuccessCallback handleSuccess = new SuccessCallback(st, result, 1);
                                        TaskListener onSuccess = new TaskListener(6, handleSuccess);
                                        MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                                        // Both listeners run on the same executor, TaskExecutors.MAIN_THREAD.
                                        task.addOnSuccessListener(executor, onSuccess);
                                        task.addOnFailureListener(executor, new FailureCallback(st, result, 1));
                                        return;
                                    }
                                    // Reached with a point and a client but null placeFields. No
                                    // request is sent, and the result is answered only if
                                    // BuilderChecks.throwNullPointer does so.
                                    BuilderChecks.throwNullPointer("Null placeFields");
                                    return;
                                }
                                result.error("places_unavailable", null, null);
                                return;
                            }
                        case -906336856:
                            {
                                if (!method.equals("search")) {
                                    break;
                                }
                                String rawQuery = (String) call.argument("query");
                                String query;
                                // A missing query and an all-whitespace query both end up as "",
                                // whose length 0 fails the check below.
                                if (rawQuery != null) {
                                    query = StringsKt.trim(rawQuery).toString();
                                } else {
                                    query = null;
                                }
                                if (query == null) {
                                    query = "";
                                }
                                int length = query.length();
                                // The length is measured after StringsKt.trim. Accepted lengths run from 3
                                // to 500 inclusive, so "ab" and a 501-character query both answer
                                // "places_unavailable".
                                if (3 <= length && length < 501 && client != null) {
                                    // Unlike "nearby", this path passes st.placeFields to the
                                    // builder without first checking it for null.
                                    SearchByTextRequestBuilder builder = SearchByTextRequest.builder(query, placeFields);
                                    builder.maxResultCount = 6;
                                    SearchByTextRequest request = builder.build();
                                    Task task = client.searchByText(request, 1);
                                    SuccessCallback handleSuccess = new SuccessCallback(st, result, 0);
                                    TaskListener onSuccess = new TaskListener(5, handleSuccess);
                                    MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                                    task.addOnSuccessListener(executor, onSuccess);
                                    task.addOnFailureListener(executor, new FailureCallback(st, result, 0));
                                    return;
                                }
                                result.error("places_unavailable", null, null);
                                return;
                            }
                        case -804579650:
                            {
                                if (!method.equals("openDirections")) {
                                    break;
                                }
                                // Needs only a valid point: the client and placeFields are not
                                // used, so directions work even when place search is unavailable.
                                LatLng point = LatLngUtils.fromNumbers((Number) call.argument("latitude"), (Number) call.argument("longitude"));
                                if (point == null) {
                                    result.error("invalid_point", null, null);
                                    return;
                                }
                                try {
                                    // For a point at 40.5, -3.25, the destination parameter
                                    // becomes "40.5,-3.25", built by string concatenation of the
                                    // two doubles.
                                    Uri uri = Uri.parse("https://www.google.com/maps/dir/").buildUpon()
                                            .appendQueryParameter("api", "1")
                                            .appendQueryParameter("destination", point.latitude + "," + point.longitude)
                                            .appendQueryParameter("travelmode", "driving").build();
                                    st.context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
                                    result.success(Boolean.TRUE);
                                    return;
                                } catch (Exception e) {
                                    result.success(Boolean.FALSE);
                                    return;
                                }
                            }
                        case -566736546:
                            if (!method.equals("routeDistance")) {
                                break;
                            }
                            // Every "routeDistance" call answers "route_unavailable".
                            result.error("route_unavailable", null, null);
                            return;
                        default:
                            break;
                    }
                    result.notImplemented();
                    return;
                }
            default:
                {
                    String method = call.method;
                    boolean isCancel = method.equals("cancel");
                    MapsHandlerState st = this.state;
                    if (isCancel) {
                        // Increments the counter without stopping any work in progress; only
                        // resolve calls made after this see the new value.
                        st.requestCounter++;
                        result.success(null);
                    } else if (!method.equals("resolve")) {
                        result.notImplemented();
                    } else {
                        Number latitude = (Number) call.argument("latitude");
                        Number longitude = (Number) call.argument("longitude");
                        LatLng target;
                        if (latitude != null && longitude != null) {
                            double lat = latitude.doubleValue();
                            double lng = longitude.doubleValue();
                            // Latitude must lie in [-90, 90] and longitude in [-180, 180]. NaN
                            // fails every comparison and infinity fails the MAX_VALUE test, so
                            // both give a null target; latitude 91.0 does too.
                            if (Math.abs(lat) <= Double.MAX_VALUE && Math.abs(lng) <= Double.MAX_VALUE
                                    && -90.0 <= lat && lat <= 90.0 && -180.0 <= lng
                                    && lng <= 180.0) {
                                target = new LatLng(lat, lng);
                            } else {
                                target = null;
                            }
                        } else {
                            target = null;
                        }
                        // The result is not answered here when geocoding starts; it goes to
                        // GeocodeRunnable together with the counter value read on the line below.
                        if (target != null && Geocoder.isPresent()) {
                            int requestId = st.requestCounter;
                            st.executor.execute(new GeocodeRunnable(st, target, requestId, result, 0));
                        } else {
                            // Reached for a missing or out-of-range point, or when
                            // Geocoder.isPresent() is false.
                            result.error("geography_unavailable", null, null);
                        }
                    }
                    return;
                }
        }
    }
}
