/*
 * Serves "current" on the location channel with at most one waiting result: a new call first ends
 * the old one, then either fetches at once or asks for location permission. finish is the single
 * exit: it clears pendingResult, cancels the timeout and removes the listener, so a fix, the
 * timeout and a newer call can each try to answer but only the first one does.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/** The "just_maps/location" channel: "current" answers one fix from LocationManager, asking for permission first. */
public final class LocationTracker implements MethodCallHandler, LocationListener {
    public final Activity context;
    public final MethodChannel channel;
    /**
     * True while the permission prompt is open; a call arriving then only takes over
     * pendingResult.
     */
    public boolean awaitingPermission;
    /**
     * The one result still owed an answer; finish nulls it, so each result is answered at most
     * once.
     */
    public MethodResult pendingResult;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The timeout goes through finish too, so after a fix has answered it finds nothing pending.
     */
    private final Runnable timeout = () -> finish(null, "location_unavailable");

    public LocationTracker(Activity activity, BinaryMessenger messenger) {
        this.context = activity;
        this.channel = new MethodChannel(messenger, "just_maps/location", 1);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodResult result, MethodCall call) {
        if (!"current".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // A newer request supersedes the pending one, which is answered first.
        finish(null, "location_cancelled");
        pendingResult = result;
        // While a prompt is open the new result only waits; no second prompt is asked for.
        if (awaitingPermission) return;
        // Either permission is enough; with coarse only, fetchLocation falls back to the network
        // provider.
        if (granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fetchLocation();
        } else {
            awaitingPermission = true;
            // Both permissions are asked for together so the user may grant either one.
            context.requestPermissions(
                    new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 7041);
        }
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Listens for one fix; none within 20 seconds answers "location_unavailable". */
    public void fetchLocation() {
        final LocationManager manager = context.getSystemService(LocationManager.class);
        // GPS is chosen only with fine permission and GPS enabled; for example, coarse only with
        // GPS on still picks network.
        final String provider = granted(Manifest.permission.ACCESS_FINE_LOCATION)
                && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // The chosen provider may be off, which answers at once instead of waiting out the 20
        // second timeout.
        if (!manager.isProviderEnabled(provider)) {
            finish(null, "location_unavailable");
            return;
        }
        // Zero interval and distance ask for fixes as soon as any arrive; the first one ends the
        // request through finish.
        manager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
        // Posted on the same handler that finish clears, so an answered request leaves no timeout
        // queued.
        handler.postDelayed(timeout, 20000L);
    }

    /** Answers the pending request, if any, once: with errorCode when it is set, else with value. */
    public void finish(Object value, String errorCode) {
        final MethodResult result = pendingResult;
        // Nothing pending: a late fix or the timeout does nothing.
        if (result == null) return;
        // Cleared before replying, so a second finish for the same result returns early.
        pendingResult = null;
        handler.removeCallbacks(timeout);
        // Stops updates for errors too, so no later fixes arrive for this request.
        context.getSystemService(LocationManager.class).removeUpdates(this);
        if (errorCode != null) result.error(errorCode, null, null);
        else result.success(value);
    }

    @Override
    public void onLocationChanged(Location location) {
        final Map<String, Object> fix = new LinkedHashMap<>();
        fix.put("latitude", location.getLatitude());
        fix.put("longitude", location.getLongitude());
        // getAccuracy returns a float in meters; widened so all three values are doubles.
        fix.put("accuracy", (double) location.getAccuracy());
        finish(fix, null);
    }
}
