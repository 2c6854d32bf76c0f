package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the places ("just_maps/places") and geocoding ("just_maps/geocoding") handlers share: the Maps API key, the
 * places client (only with a key), one geocoding thread, and the values that make late answers stale.
 */
public final class MapsHandlerState {
    public final Context context;
    /** The Maps API key from the manifest meta-data com.google.android.geo.API_KEY, "" when absent. */
    public final String initialLink;
    public final List placeFields = Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME,
            Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION);
    public final PlacesClient client;
    public final Geocoder geocoder;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MethodChannel channel;
    public final MethodChannel auxiliaryChannel;
    // Set by cleanup: no answer is sent from then on.
    public boolean disposed;
    // Advanced by cleanup: answers keep the value of their call and are dropped when it differs.
    public int generation;
    // Advanced by "cancel": a resolve dispatched before it answers null.
    public int requestCounter;

    public MapsHandlerState(Context context, BinaryMessenger messenger) {
        this.context = context.getApplicationContext();
        Bundle metaData = null;
        try {
            metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there.
        }
        String key = metaData != null ? metaData.getString("com.google.android.geo.API_KEY") : null;
        initialLink = key != null ? key : "";
        client = initialLink.isEmpty() ? null : new PlacesClient();
        geocoder = new Geocoder(this.context);
        channel = new MethodChannel(messenger, "just_maps/places", 1);
        channel.setMethodCallHandler(new MapsMethodHandler(this, 0));
        auxiliaryChannel = new MethodChannel(messenger, "just_maps/geocoding", 1);
        auxiliaryChannel.setMethodCallHandler(new MapsMethodHandler(this, 1));
    }

    /** Whether an answer to a call made under generation may still be sent. */
    boolean isCurrent(int generation) {
        return !disposed && this.generation == generation;
    }
}
