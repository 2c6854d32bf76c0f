/*
 * Drives MainActivity under Robolectric from a JSON array of one-key steps. For each step launch
 * plays it, drains the controller's executor, the Firebase executor and the main looper, then
 * prints and clears the calls sent to Dart. Map views, and the MapsService each one made, are kept
 * by id for later steps. The static helpers are public so callers outside this class can drive the
 * activity the same way, each ending in settle so queued replies have arrived.
 */
package it.zenrania.justmaps;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import unnamed.GeneralOptions;
import unnamed.ImageSelectionOptions;
import unnamed.MapPlatformView;
import unnamed.MapsService;
import unnamed.MediaSelectionOptions;
import unnamed.MethodCall;
import unnamed.RemoteMessage;
import unnamed.SourceSpecification;
import unnamed.VideoSelectionOptions;

/** Plays the JSON script -Dscript names on MainActivity, printing each reply and call to Dart. Hosts the tests too. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private ActivityController<MainActivity> app;
    /**
     * Views made by "map" steps, by id; "show" reads their marker icon cache.
     */
    private final Map<Integer, MapPlatformView> views = new HashMap<>();
    /**
     * MapsService.last is read right after its view is made and settled, so each id gets that
     * view's map.
     */
    private final Map<Integer, MapsService> maps = new HashMap<>();

    @Test
    public void launch() throws Exception {
        // Uses the sample script when the property is not set.
        final JSONArray steps = new JSONArray(Files.readString(Path.of(System.getProperty("script", "stubs/launch/sample.json"))));
        app = start(null);
        for (int i = 0; i < steps.length(); i++) {
            final JSONObject step = steps.getJSONObject(i);
            // JSON escapes slashes as \/; undone so channel names print readably.
            System.out.println("> " + step.toString().replace("\\/", "/"));
            // The step's first key names the action and holds its value; other keys such as
            // method, args, id and reply are read in play.
            final String kind = step.keys().next();
            play(step, kind, plain(step.get(kind)));
            // Waiting on an empty task lets work already queued on that executor, such as a
            // geocode lookup, run before the main looper is idled.
            if (app.get().mapController != null) app.get().mapController.executor.submit(() -> {}).get();
            settle();
            // The test messenger records outgoing calls; clearing them after printing shows each
            // step only its own.
            for (Object[] sent : app.get().engine.dartExecutor.binaryMessenger.sent) {
                System.out.println("  to Dart " + sent[0] + " " + ((MethodCall) sent[1]).method + ": " + ((MethodCall) sent[1]).arguments);
            }
            app.get().engine.dartExecutor.binaryMessenger.sent.clear();
        }
    }

    private void play(final JSONObject step, final String kind, final Object value) throws Exception {
        switch (kind) {
            case "call":
                final String method = step.getString("method");
                // value is the channel name; the callback prints whatever reply comes back.
                app.get().engine.dartExecutor.binaryMessenger.deliver((String) value, new MethodCall(method, plain(step.opt("args"))),
                        reply -> System.out.println("  reply " + value + " " + method + ": " + reply));
                break;
            case "grant":
            case "deny":
                // value lists the permissions; answer also delivers the result of any open
                // request.
                answer(app.get(), kind.equals("grant"), ((List<String>) value).toArray(new String[0]));
                break;
            case "location":
                final Map<String, Number> fix = (Map<String, Number>) value;
                fix(fix.get("latitude").doubleValue(), fix.get("longitude").doubleValue(), fix.get("accuracy").floatValue());
                break;
            case "push":
                final Notification posted = push((Map<String, String>) value);
                System.out.println("  notification: " + (posted == null ? null : posted.extras.get("android.text")));
                break;
            case "token":
                token((String) value);
                break;
            case "tap":
                // A destroyed activity is started again with the tap intent; a live one gets it
                // through newIntent.
                if (app.get().isDestroyed()) app = start(tap());
                else app.newIntent(tap());
                break;
            case "address":
                final Map<String, String> parts = (Map<String, String>) value;
                final Address address = new Address(Locale.ITALY);
                address.setAddressLine(0, parts.get("address"));
                address.setLocality(parts.get("locality"));
                address.setCountryName(parts.get("country"));
                // Makes the shadow Geocoder return this single address for later lookups.
                shadowOf(app.get().mapController.geocoder).setFromLocation(List.of(address));
                break;
            case "map":
                final int id = step.optInt("id", 1);
                // Built through the registered factory as the engine would, with the step's value
                // as creation params; id defaults to 1.
                views.put(id, (MapPlatformView) app.get().engine.platformViewsController.registry.factories.get("just_maps/map").create(app.get(), id, value));
                // Settled before reading MapsService.last, so work the new view posted has run.
                settle();
                maps.put(id, MapsService.last);
                System.out.println(show(id));
                break;
            case "show":
                System.out.println(show((Integer) value));
                break;
            case "marker":
                System.out.println("  consumed: " + maps.get(step.optInt("id", 1)).clickMarker(value));
                break;
            case "tapMap":
                final List<Number> point = (List<Number>) value;
                maps.get(step.optInt("id", 1)).tap(point.get(0).doubleValue(), point.get(1).doubleValue());
                break;
            case "poi":
                final List<Object> poi = (List<Object>) value;
                maps.get(step.optInt("id", 1)).tapPoi((String) poi.get(0), (String) poi.get(1), ((Number) poi.get(2)).doubleValue(), ((Number) poi.get(3)).doubleValue());
                break;
            case "idle":
                maps.get((Integer) value).idle(null);
                break;
            case "pick":
                final Map<String, Object> pick = (Map<String, Object>) value;
                final String api = (String) pick.get("method");
                // Any source other than "camera" means the gallery.
                final SourceSpecification source = new SourceSpecification("camera".equals(pick.get("source")) ? SourceSpecification.SourceType.CAMERA : SourceSpecification.SourceType.GALLERY, null);
                // multiple is false unless the script says true; limit becomes a Long when
                // present, else null.
                final GeneralOptions general = new GeneralOptions(Boolean.TRUE.equals(pick.get("multiple")), true, pick.containsKey("limit") ? ((Number) pick.get("limit")).longValue() : null);
                // Argument lists in each picker API's order; pickMedia takes no source, and an
                // unknown method sends null.
                final List<Object> request = api.equals("pickImages") ? Arrays.asList(source, new ImageSelectionOptions(), general)
                        : api.equals("pickVideos") ? Arrays.asList(source, new VideoSelectionOptions(null), general)
                        : api.equals("pickMedia") ? Arrays.asList(new MediaSelectionOptions(new ImageSelectionOptions()), general) : null;
                app.get().engine.dartExecutor.binaryMessenger.deliver("dev.flutter.pigeon.image_picker_android.ImagePickerApi." + api, request,
                        reply -> System.out.println("  reply " + api + ": " + reply));
                break;
            case "result":
                // Expects the app to have started an activity for a result; this answers the next
                // one.
                final ShadowActivity.IntentForResult started = shadowOf(app.get()).getNextStartedActivityForResult();
                System.out.println("  answering " + started.intent.getAction() + " (request " + started.requestCode + ")");
                final Intent data = resultWith(app.get(), (List<String>) value);
                // No file names means cancel: RESULT_CANCELED with no data.
                shadowOf(app.get()).receiveResult(started.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
                break;
            case "dartAnswers":
                // Registers a Dart-side handler on the channel named by value that replies with
                // the step's reply each time.
                app.get().engine.dartExecutor.binaryMessenger.dartHandlers.put((String) value, (message, reply) -> reply.reply(plain(step.opt("reply"))));
                break;
            case "wait":
                // Moves the main looper's clock forward; for example, 20 lets the 20000 ms
                // location timeout fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(((Number) value).longValue()));
                break;
            case "stop":
                // Pause then stop leaves the activity alive in the background, unlike destroy.
                app.pause().stop();
                break;
            case "destroy":
                app.destroy();
                break;
            default:
                throw new IllegalArgumentException("Unknown step " + kind);
        }
    }

    private String show(int id) {
        return maps.get(id).describe(MapsService.iconNames(views.get(id).markerIconCache.snapshot()));
    }

    /**
     * Converts org.json values recursively into Lists, Maps and null, so handlers get plain Java
     * types.
     */
    private static Object plain(Object json) {
        if (json instanceof JSONArray) {
            final List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(plain(((JSONArray) json).opt(i)));
            return list;
        }
        // JSONObject.NULL becomes Java null; numbers, strings and booleans pass through unchanged.
        if (!(json instanceof JSONObject)) return json == JSONObject.NULL ? null : json;
        final Map<String, Object> map = new LinkedHashMap<>();
        // LinkedHashMap keeps the keys in the order the JSON object yields them.
        for (String key : (Iterable<String>) ((JSONObject) json)::keys) map.put(key, plain(((JSONObject) json).opt(key)));
        return map;
    }

    public static ActivityController<MainActivity> start(Intent intent) {
        // A device whose network location is on.
        shadowOf(getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // setup takes the activity through creation to resumed; settle then runs what startup
        // queued.
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return controller;
    }

    public static List<Object> call(MainActivity activity, String channel, String method, Object args) {
        final List<Object> replies = new ArrayList<>();
        // replies collects every reply that has arrived once settle returns; it stays empty while
        // a call is still pending.
        activity.engine.dartExecutor.binaryMessenger.deliver(channel, new MethodCall(method, args), replies::add);
        settle();
        return replies;
    }

    /** Grants or denies, then answers the open request, if any, as Android does. */
    public static void answer(Activity activity, boolean grant, String... permissions) {
        if (grant) shadowOf(getApplication()).grantPermissions(permissions);
        else shadowOf(getApplication()).denyPermissions(permissions);
        final ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Nothing to answer when no request was made or the activity no longer has one open.
        if (request == null || !ReflectionHelpers.<Boolean>getField(activity, "mHasCurrentPermissionsRequest")) return;
        // Cleared so the activity accepts a new permission request afterwards.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        final int[] results = new int[request.requestedPermissions.length];
        // Results come from the current grants, so permissions not named here keep their earlier
        // state; for example, granting only coarse after asking fine and coarse yields denied,
        // granted.
        for (int i = 0; i < results.length; i++) results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /** A picker's result holding the files named (each written with its name), several as clip data; none: null. */
    public static Intent resultWith(Activity activity, List<String> names) throws IOException {
        final List<Uri> uris = new ArrayList<>();
        for (String name : names) {
            final File file = new File(activity.getFilesDir(), name);
            // Each file holds its own name, so picked files can be told apart.
            Files.writeString(file.toPath(), name);
            uris.add(Uri.fromFile(file));
        }
        final Intent data = uris.isEmpty() ? null : new Intent().setData(uris.get(0));
        if (uris.size() > 1) {
            // With several files the first also opens the clip data and the rest follow, so the
            // clip lists all of them in order.
            data.setClipData(ClipData.newRawUri(null, uris.get(0)));
            for (Uri uri : uris.subList(1, uris.size())) data.getClipData().addItem(new ClipData.Item(uri));
        }
        return data;
    }

    public static void fix(double latitude, double longitude, float accuracy) {
        final Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        // Sent on both providers so the fix reaches a listener on whichever one was chosen.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(getApplication().getSystemService(LocationManager.class)).simulateLocation(provider, location);
        }
        settle();
    }

    public static List<Object> error(String code, String message) {
        // The error reply in list form: code, message, and null details.
        return List.of(Arrays.asList(code, message, null));
    }

    private static List<Notification> notifications() {
        return shadowOf(getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    public static void token(String token) {
        // A fresh service instance is set up for each token and receives it as a new token.
        Robolectric.setupService(JustMapsMessagingService.class).onNewToken(token);
    }

    public static Notification push(Map<String, String> data) {
        final List<Notification> before = notifications();
        Robolectric.setupService(JustMapsMessagingService.class).onMessageReceived(new RemoteMessage(data));
        settle();
        final List<Notification> posted = notifications();
        // Leaves only the notifications this message added; null when none was posted.
        posted.removeAll(before);
        return posted.isEmpty() ? null : posted.get(0);
    }

    public static Intent tap() {
        final List<Notification> posted = notifications();
        // Takes the intent saved in the newest notification's PendingIntent, as a tap would send
        // it; at least one must have been posted.
        return new Intent(shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent());
    }

    public static void settle() {
        try {
            // Waiting on an empty task lets earlier work on the Firebase executor finish before
            // the main looper is idled.
            FirebaseMessaging.getInstance(getApplication()).initExecutor.submit(() -> {}).get();
        } catch (Exception e) {
            // Any failure while waiting fails the run.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
