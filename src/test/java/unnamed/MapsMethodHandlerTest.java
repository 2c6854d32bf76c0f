/*
 * Robolectric tests for the "just_maps/places" and "just_maps/geocoding" method channels, driven
 * through the activity's binary messenger. A success reply is a one-element list holding the
 * value, a failure is a list of code, message and details, and a method that isn't handled gets a
 * bare null. Handlers do their work on state.executor and reply on the main looper. That is why
 * ask sends a call and then uses settle to wait for both. cleanUp destroys the activity, which
 * shuts the executor down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import it.zenrania.justmaps.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowGeocoder;

@RunWith(RobolectricTestRunner.class)
public class MapsMethodHandlerTest {
    private static final String PLACES = "just_maps/places";
    private static final String GEO = "just_maps/geocoding";
    /**
     * Key/value pairs for one point, spread straight into send's argument list.
     */
    private static final Object[] DUOMO = {"latitude", 45.46419, "longitude", 9.19199};
    private DartMessenger dart;
    private MapsHandlerState state;
    private ActivityController<MainActivity> app;

    private void start() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        dart = app.get().engine.dartExecutor.binaryMessenger;
        state = app.get().mapController;
    }

    private void cleanUp() {
        app.destroy();
    }

    private List<Object> send(String channel, String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        List<Object> replies = new ArrayList<>();
        dart.deliver(channel, new MethodCall(method, args), replies::add);
        return replies;
    }

    private void settle() throws Exception {
        // After cleanUp the executor is shut down and rejects new tasks, so settle waits for it to
        // terminate. Otherwise it blocks on a no-op task submitted after the earlier work.
        if (state.executor.isShutdown()) state.executor.awaitTermination(5, TimeUnit.SECONDS);
        else state.executor.submit(() -> {}).get();
        // Replies are posted to the main looper, so it has to be idled before the reply lists are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Object> ask(String channel, String method, Object... keysAndValues) throws Exception {
        List<Object> replies = send(channel, method, keysAndValues);
        settle();
        return replies;
    }

    private static List<Object> ids(List<Object> replies) {
        List<Object> ids = new ArrayList<>();
        // Takes the first reply, unwraps the success list, and reads the "id" of each place map in
        // order.
        for (Object place : (List) ((List) replies.get(0)).get(0)) ids.add(((Map) place).get("id"));
        return ids;
    }

    private static List<Object> answered(Object value) {
        return Collections.singletonList(Collections.singletonList(value));
    }

    private static List<Object> failed(String code) {
        // Message and details are both null in these failures; failingSearchAnswersItsError checks
        // the one case that has a message.
        return Collections.singletonList(Arrays.asList(code, null, null));
    }

    private void setAddress() {
        Address address = new Address(Locale.ITALY);
        address.setAddressLine(0, "Piazza del Duomo, 20122 Milano");
        address.setLocality("Milano");
        address.setCountryName("Italia");
        // The geocoder is given two addresses, and resolveAnswersTheFirstAddress expects only the
        // first one's fields back.
        shadowOf(state.geocoder).setFromLocation(Arrays.asList(address, new Address(Locale.ITALY)));
    }

    @Test
    public void nearbyAnswersPlacesWithin250MetresNearestFirst() throws Exception {
        start();
        // Places within 250 m of the query point come back nearest first.
        assertEquals(Arrays.asList("galleria-vittorio-emanuele", "teatro-alla-scala", "duomo-milano"),
                ids(ask(PLACES, "nearby", "latitude", 45.46586, "longitude", 9.19001)));
    }

    @Test
    public void searchAnswersMatchingPlacesUpToSix() throws Exception {
        start();
        Map<String, Object> castello = new HashMap<>();
        castello.put("id", "castello-sforzesco");
        castello.put("name", "Castello Sforzesco");
        castello.put("address", "Piazza Castello, 20121 Milano MI, Italia");
        castello.put("latitude", 45.47048);
        castello.put("longitude", 9.1794);
        // The query is trimmed and matched without regard to case, so " castello MILANO\n" finds
        // exactly this place with all five fields.
        assertEquals(answered(Collections.singletonList(castello)), ask(PLACES, "search", "query", " castello MILANO\n"));
        // A query that matches more places is cut to six.
        assertEquals(6, ids(ask(PLACES, "search", "query", "milano")).size());
    }

    @Test
    public void openDirectionsStartsTheDirectionsUrl() throws Exception {
        start();
        assertEquals(answered(true), ask(PLACES, "openDirections", "latitude", 48.5, "longitude", 2.25));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The destination's comma is percent-encoded as %2C, and the travel mode is driving.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=48.5%2C2.25&travelmode=driving",
                started.getDataString());
    }

    @Test
    public void routeDistanceIsUnavailableAndUnknownMethodsAreNotImplemented() throws Exception {
        start();
        assertEquals(failed("route_unavailable"), ask(PLACES, "routeDistance"));
        // resolve on the places channel and nearby on the geocoding channel are not handled, so
        // each gets a bare null.
        assertEquals(Collections.singletonList(null), ask(PLACES, "resolve", DUOMO));
        assertEquals(Collections.singletonList(null), ask(GEO, "nearby", DUOMO));
    }

    @Test
    public void resolveAnswersTheFirstAddress() throws Exception {
        start();
        setAddress();
        Map<String, Object> first = new HashMap<>();
        first.put("address", "Piazza del Duomo, 20122 Milano");
        first.put("locality", "Milano");
        first.put("country", "Italia");
        assertEquals(answered(first), ask(GEO, "resolve", DUOMO));
    }

    @Test
    public void cancelMakesAnEarlierResolveAnswerNull() throws Exception {
        start();
        setAddress();
        List<Object> stale = send(GEO, "resolve", DUOMO);
        // cancel makes the still-pending resolve answer null. The next resolve works normally
        // again.
        assertEquals(answered(null), ask(GEO, "cancel"));
        assertEquals(answered(null), stale);
        assertEquals("Milano", ((Map) ((List) ask(GEO, "resolve", DUOMO).get(0)).get(0)).get("locality"));
    }

    @Test
    public void cleanUpLeavesPendingCallsUnanswered() throws Exception {
        start();
        setAddress();
        List<Object> resolve = send(GEO, "resolve", DUOMO);
        List<Object> nearby = send(PLACES, "nearby", DUOMO);
        cleanUp();
        settle();
        // Calls still pending at cleanUp never get a reply, so both reply lists stay empty.
        assertEquals(Collections.emptyList(), resolve);
        assertEquals(Collections.emptyList(), nearby);
    }

    @Test
    public void pointsUpTo90DegreesAreAccepted() throws Exception {
        start();
        // Latitude 90 is accepted and 90.1 is rejected. Each channel answers an out-of-range point
        // with its own error code.
        assertEquals(answered(true), ask(PLACES, "openDirections", "latitude", 90.0, "longitude", 0));
        assertEquals(failed("invalid_point"), ask(PLACES, "openDirections", "latitude", 90.1, "longitude", 0));
        assertEquals(answered(Collections.emptyList()), ask(PLACES, "nearby", "latitude", 90.0, "longitude", 0));
        assertEquals(failed("places_unavailable"), ask(PLACES, "nearby", "latitude", 90.1, "longitude", 0));
        // No addresses were set in this test, so a valid point resolves to null.
        assertEquals(answered(null), ask(GEO, "resolve", "latitude", 90.0, "longitude", 0));
        assertEquals(failed("geography_unavailable"), ask(GEO, "resolve", "latitude", 90.1, "longitude", 0));
        // With no geocoder present, resolve fails even for a valid point.
        ShadowGeocoder.setIsPresent(false);
        assertEquals(failed("geography_unavailable"), ask(GEO, "resolve", DUOMO));
    }

    @Test
    public void searchQueryLengthCountsAfterKotlinTrim() throws Exception {
        start();
        // Kotlin's trim also strips no-break and em spaces. That leaves "ab", which is too short,
        // and "abc", which is accepted but matches nothing. 500 characters pass and 501 fail.
        assertEquals(failed("places_unavailable"), ask(PLACES, "search", "query", "ab\u00a0"));
        assertEquals(answered(Collections.emptyList()), ask(PLACES, "search", "query", "\u2003abc\u00a0"));
        assertEquals(answered(Collections.emptyList()), ask(PLACES, "search", "query", " " + "x".repeat(500) + "\u00a0"));
        assertEquals(failed("places_unavailable"), ask(PLACES, "search", "query", "x".repeat(501)));
    }

    @Test
    public void noKeyConfiguredMakesPlacesUnavailable() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Removing the application metadata before start leaves no key configured.
        shadowOf(packages).getInternalMutablePackageInfo("it.zenrania.justmaps").applicationInfo.metaData = null;
        start();
        assertEquals("", state.initialLink);
        assertEquals(failed("places_unavailable"), ask(PLACES, "nearby", DUOMO));
        assertEquals(failed("places_unavailable"), ask(PLACES, "search", "query", "milano"));
    }

    @Test
    public void failingSearchAnswersItsError() throws Exception {
        start();
        // Points the places data at a file that doesn't exist; the error message is that file
        // name.
        System.setProperty("justmaps.places", "missing.tsv");
        try {
            assertEquals(Collections.singletonList(Arrays.asList("places_unavailable", "missing.tsv", null)),
                    ask(PLACES, "search", "query", "milano"));
        } finally {
            // Cleared in finally so the property can't reach other tests.
            System.clearProperty("justmaps.places");
        }
    }
}
