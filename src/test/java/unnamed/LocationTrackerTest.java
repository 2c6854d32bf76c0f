/*
 * Checks the location channel's "current" request against permission answers, position fixes and
 * the activity lifecycle. AppLauncher's helpers start the app, send calls, answer prompts and
 * deliver fixes. JUnit creates a new instance per test, so each test gets its own started app.
 */
package unnamed;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static it.zenrania.justmaps.AppLauncher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import it.zenrania.justmaps.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    private final ActivityController<MainActivity> app = start(null);

    private List<Object> current() {
        // Sends current with no arguments and returns the list its reply lands in.
        return call(app.get(), "just_maps/location", "current", null);
    }

    @Test
    public void currentAnswersTheFix() {
        answer(app.get(), true, ACCESS_FINE_LOCATION);
        final List<Object> replies = current();
        fix(45.07, 7.69, 12f);
        // The float accuracy 12f comes back as the double 12.0 in the reply map.
        assertEquals(List.of(List.of(Map.of("latitude", 45.07, "longitude", 7.69, "accuracy", 12.0))), replies);
    }

    @Test
    public void thePromptIsAnsweredOnce() {
        final List<Object> denied = current();
        // Without a grant, current asks for fine and coarse location together.
        assertEquals(List.of(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
                List.of(shadowOf(app.get()).getLastRequestedPermission().requestedPermissions));
        app.pause().stop();
        // The denial is answered even though the activity was stopped, and the next request starts
        // fresh instead of reusing it.
        answer(app.get(), false, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        assertEquals(error("location_denied", null), denied);
        final List<Object> granted = current();
        // Coarse location alone is enough for the second request to answer with the fix.
        answer(app.get(), true, ACCESS_COARSE_LOCATION);
        fix(1, 2, 3f);
        assertEquals(List.of(List.of(Map.of("latitude", 1.0, "longitude", 2.0, "accuracy", 3.0))), granted);
    }

    @Test
    public void stoppedAndCleanedUpRequestsAreCancelledOnce() {
        answer(app.get(), true, ACCESS_FINE_LOCATION);
        final List<Object> stopped = current();
        app.pause().stop();
        // A fix that arrives after stop must not replace the cancellation.
        fix(1, 2, 3f);
        assertEquals(error("location_cancelled", null), stopped);
        final List<Object> cleaned = current();
        app.destroy();
        // Destroy cancels the pending request and unregisters the location channel.
        assertEquals(error("location_cancelled", null), cleaned);
        assertFalse(app.get().engine.dartExecutor.binaryMessenger.handlers.containsKey("just_maps/location"));
    }
}
