/*
 * Robolectric tests that build the activity, create the map platform view through the factory
 * registered as "just_maps/map", and check the results in two places: the fake MapsService that
 * the view drives (markers, lines, camera, lifecycle steps, recorded call ids) and the messages
 * sent back over the Dart messenger. Each test calls start first, which fills the shared activity,
 * dart and map fields. Later steps go through update, which delivers an "update" call on channel
 * "just_maps/map/1". The helpers m and place build the params maps. sent, labels and callsAfter
 * turn what the fakes recorded into short lists that are easy to compare.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import it.zenrania.justmaps.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MapPlatformViewTest {
    private static final String PIN = "\ud83d\udccd";
    private ActivityController<MainActivity> activity;
    private DartMessenger dart;
    private MapsService map;

    private MapPlatformView start(boolean hasKey, Map params) {
        // Clearing the package's application metadata before the activity is built makes the view
        // find no key, which is the path showsTheMessageWithoutAKey covers.
        if (!hasKey) shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("it.zenrania.justmaps").applicationInfo.metaData = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        dart = activity.get().engine.dartExecutor.binaryMessenger;
        // The field is reset so that a view which never creates a map leaves it null; otherwise a
        // map from an earlier test would leak in.
        MapsService.last = null;
        // View id 1 is why every channel name in these tests ends in "/1".
        MapPlatformView view = (MapPlatformView) activity.get().engine.platformViewsController.registry.factories.get("just_maps/map").create(activity.get(), 1, params);
        // Map readiness is posted to the main looper, so it has to be run before MapsService.last
        // can hold the new map.
        shadowOf(Looper.getMainLooper()).idle();
        map = MapsService.last;
        return view;
    }

    private static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Reads arguments as key/value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException. LinkedHashMap keeps the insertion order.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, Object> place(String id, double latitude, Object... more) {
        // Longitude is always 9.0 and the name is "N" plus the id, so place("s", 4.0) gets the
        // title "Ns". Extra pairs in more are added or override these keys.
        Map<String, Object> place = m("id", id, "name", "N" + id, "latitude", latitude, "longitude", 9.0);
        place.putAll(m(more));
        return place;
    }

    private List<Object> update(Map params) {
        List<Object> replies = new ArrayList<>();
        // Each reply payload the handler sends is collected. A handled call gives one entry that
        // wraps the result, so a void success reads as [[null]].
        dart.deliver("just_maps/map/1", new MethodCall("update", params), replies::add);
        return replies;
    }

    private List<String> sent() {
        List<String> events = new ArrayList<>();
        // Formats each outgoing message as "channel method arguments", then clears the log so the
        // next call only sees newer messages.
        for (Object[] message : dart.sent) events.add(message[0] + " " + ((MethodCall) message[1]).method + " " + ((MethodCall) message[1]).arguments);
        dart.sent.clear();
        return events;
    }

    private List<String> labels(MapPlatformView view) {
        // Each marker's icon is unwrapped and looked up in the names built from the icon cache,
        // giving labels such as "<icon name> <tag>".
        Map<Object, String> names = MapsService.iconNames(view.markerIconCache.snapshot());
        List<String> labels = new ArrayList<>();
        for (MapsService.Marker marker : map.markers) labels.add(names.get(ObjectWrap.unwrap(marker.spec.icon.wrapped)) + " " + marker.tag);
        return labels;
    }

    private List<Integer> callsAfter(Runnable action) {
        int before = map.calls.size();
        action.run();
        // The sublist is copied because subList is a live view of map.calls, and calls recorded
        // later would change it.
        return new ArrayList<>(map.calls.subList(before, map.calls.size()));
    }

    @Test
    public void rendersTheParamsOnceTheMapIsReady() {
        // Granting the coarse location permission is what lets showUserLocation turn the map's
        // location layer on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        // Place x has latitude 95, which is out of range, so only four markers appear: a, b, v and
        // the selected place, which has a null tag. The camera distance of 1000 becomes zoom
        // 15.29, pitch 80 is clamped to tilt 60, and heading -30 becomes bearing 330.
        MapPlatformView view = start(true, m("dark", true, "showUserLocation", true,
                "places", asList(place("a", 1.0), place("b", 2.0, "icon", "\u2615"), place("v", 3.0, "visitStatus", "visited"), place("x", 95.0)),
                "selected", place("s", 4.0), "camera", m("latitude", 0.0, "longitude", 9.0, "distance", 1000.0, "heading", -30.0, "pitch", 80.0)));
        assertSame(map.view, ((MapWidget) view.getView()).getChildAt(0));
        assertEquals(asList("create", "start", "resume"), map.steps);
        assertFalse(map.toolbar);
        // dark true shows up as color scheme 1.
        assertEquals(Integer.valueOf(1), map.colorScheme);
        assertEquals(true, map.myLocation);
        assertEquals(asList(PIN + " highlighted a", "\u2615 b", PIN + " v", PIN + " highlighted null"), labels(view));
        assertEquals("Ns", map.markers.get(3).spec.title);
        assertEquals(15.29, map.camera.zoom, 0.01);
        assertEquals(60.0, map.camera.tilt, 0.0);
        assertEquals(330.0, map.camera.bearing, 0.0);
    }

    @Test
    public void showsTheMessageWithoutAKey() {
        // With no key the view is a TextView that shows unconfiguredMessage, and no map is ever
        // created.
        MapPlatformView view = start(false, m("unconfiguredMessage", "No key"));
        assertEquals("No key", ((TextView) view.getView()).getText().toString());
        assertNull(map);
    }

    @Test
    public void updateReplacesTheParamsAndRendersAgain() {
        start(true, m("places", asList(place("a", 1.0))));
        // A center given without a distance lands at zoom 14. The replaced places list leaves
        // exactly one marker, b.
        assertEquals(asList(asList((Object) null)), update(m("places", asList(place("b", 2.0)), "center", m("latitude", 5.0, "longitude", 6.0), "animate", true)));
        assertEquals("b", map.markers.get(0).tag);
        assertEquals(1, map.markers.size());
        assertEquals(new LatLng(5.0, 6.0), map.camera.target);
        assertEquals(14.0, map.camera.zoom, 0.0);
        List<Object> replies = new ArrayList<>();
        dart.deliver("just_maps/map/1", new MethodCall("zoomIn", null), replies::add);
        // zoomIn gets a bare null reply, not a wrapped result, which is the shape an unhandled
        // method gets.
        assertEquals(asList((Object) null), replies);
    }

    @Test
    public void sendsOnlyWhatChanged() {
        Map<String, Object> params = m("places", asList(place("a", 1.0)), "showUserLocation", true, "animate", true);
        start(true, params);
        MapsService.Marker marker = map.markers.get(0);
        params.put("camera", m("latitude", 1.0, "longitude", 2.0));
        // Only the camera changed, so the recorded ids show a single call and the existing marker
        // object is kept. The tests compare only these ids; their meaning is set by MapsService.
        assertEquals(asList(4), callsAfter(() -> update(params)));
        assertSame(marker, map.markers.get(0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        params.put("dark", true);
        // Granting fine location and setting dark adds two more recorded calls ahead of the camera
        // call.
        assertEquals(asList(113, 22, 4), callsAfter(() -> update(params)));
        // The unchanged params still record the camera call.
        assertEquals(asList(4), callsAfter(() -> update(params)));
    }

    @Test
    public void sendsMapEventsToDart() {
        start(true, m("places", asList(place("a", 1.0)), "selectable", true, "selectablePOIs", true));
        map.clickMarker("a");
        map.tap(1.0, 2.0);
        map.tapPoi("p1", "Museum", 3.0, 4.0);
        // A camera at zoom 10 is reported as distance 39135.7578125; tilt 30 is reported as pitch
        // and bearing 90 as heading.
        map.idle(new CameraPosition(new LatLng(0.0, 9.0), 10.0F, 30.0F, 90.0F));
        assertEquals(asList("just_maps/map/1 placeSelected {id=a}", "just_maps/map/1 pointSelected {latitude=1.0, longitude=2.0}",
                "just_maps/map/1 poiSelected {latitude=3.0, longitude=4.0, name=Museum, providerId=p1}",
                "just_maps/map/1 cameraChanged {latitude=0.0, longitude=9.0, distance=39135.7578125, heading=90.0, pitch=30.0}"), sent());
        // These params omit selectable and selectablePOIs, so the taps that follow send nothing to
        // Dart.
        update(m("places", asList(place("a", 1.0))));
        map.tap(1.0, 2.0);
        map.tapPoi("p1", "Museum", 3.0, 4.0);
        assertEquals(asList(), sent());
    }

    @Test
    public void expandableTakesPrecedence() {
        start(true, m("places", asList(place("a", 1.0)), "expandable", true, "selectable", true, "selectablePOIs", true));
        map.clickMarker("a");
        map.tap(1.0, 2.0);
        map.tapPoi("p1", "Museum", 3.0, 4.0);
        // With expandable set, a marker click, a map tap and a POI tap each send only mapTapped
        // with empty arguments.
        assertEquals(asList("just_maps/map/1 mapTapped {}", "just_maps/map/1 mapTapped {}", "just_maps/map/1 mapTapped {}"), sent());
    }

    @Test
    public void numbersTheTourWithAndWithoutTourPlaceIds() {
        Map<String, Object> params = m("tour", true, "tourPlaceIds", asList("b", "a"), "places", asList(place("a", 1.0), place("b", 2.0), place("c", 3.0)));
        MapPlatformView view = start(true, params);
        // tourPlaceIds numbers b as 1 and a as 2. Place c is not in the tour and keeps the
        // highlighted pin. The dotted line joins only a and b.
        assertEquals(asList("2 a", "1 b", PIN + " highlighted c"), labels(view));
        assertEquals(asList(new LatLng(1.0, 9.0), new LatLng(2.0, 9.0)), map.lines.get(0).points);
        assertEquals("[Dot, Gap 10.0]", map.lines.get(0).pattern.toString());
        params.remove("tourPlaceIds");
        update(params);
        // Without tourPlaceIds, every place is numbered in list order and the line passes through
        // all three.
        assertEquals(asList("1 a", "2 b", "3 c"), labels(view));
        assertEquals(3, map.lines.get(0).points.size());
    }

    @Test
    public void skipsARouteLineWithAnInvalidPoint() {
        Map<String, Object> valid = m("latitude", 1.0, "longitude", 2.0);
        start(true, m("tour", true, "places", asList(place("a", 1.0), place("b", 2.0)),
                "routeLines", asList(asList(valid, m("latitude", 3.0, "longitude", 4.0)), asList(valid, m("latitude", 3.0, "longitude", 200.0)), asList(valid))));
        // Of the three route lines, the one with longitude 200 and the one with a single point are
        // dropped. With routeLines given, no dotted tour line is drawn, so the single line left is
        // solid.
        assertEquals(1, map.lines.size());
        assertEquals(asList(new LatLng(1.0, 2.0), new LatLng(3.0, 4.0)), map.lines.get(0).points);
        assertNull(map.lines.get(0).pattern);
    }

    @Test
    public void followsTheActivityLifecycle() {
        start(true, m());
        activity.pause().stop().restart().resume().resume();
        activity.pause().stop().destroy();
        // The second resume in a row adds no step.
        assertEquals(asList("create", "start", "resume", "pause", "stop", "start", "resume", "pause", "stop", "destroy"), map.steps);
    }

    @Test
    public void disposeStopsEventsAndLifecycleSteps() {
        MapPlatformView view = start(true, m("places", asList(place("a", 1.0)), "selectable", true));
        view.dispose();
        activity.pause().stop().restart().resume();
        map.clickMarker("a");
        map.tap(1.0, 2.0);
        activity.pause().stop().destroy();
        // dispose takes the map through pause, stop and destroy itself. Later activity lifecycle
        // steps and map events produce nothing.
        assertEquals(asList("create", "start", "resume", "pause", "stop", "destroy"), map.steps);
        assertEquals(asList(), sent());
    }
}
