/*
 * Starts the app's activity under Robolectric and checks its engine wiring. The four app channels
 * and four image picker channels get message handlers, and a map view factory is registered. A
 * second configureFlutterEngine call leaves that registry as it was. Destroying the activity
 * removes every one of those handlers and clears PushNotifications.instance.
 */
package it.zenrania.justmaps;

import static it.zenrania.justmaps.AppLauncher.*;
import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.PlatformViewFactory;
import unnamed.PushNotifications;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startRegistersTheChannelsAndDestroyDetachesThem() {
        final ActivityController<MainActivity> app = start(null);
        final Map<String, ?> handlers = app.get().engine.dartExecutor.binaryMessenger.handlers;
        final String picker = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.";
        final List<String> channels = List.of("just_maps/location", "just_maps/places", "just_maps/geocoding", "just_maps/push",
                picker + "pickImages", picker + "pickVideos", picker + "pickMedia", picker + "retrieveLostResults");
        assertTrue(handlers.keySet().containsAll(channels));
        final Map<String, PlatformViewFactory> factories = app.get().engine.platformViewsController.registry.factories;
        final PlatformViewFactory factory = factories.get("just_maps/map");
        // Configuring the same engine again must not add a second factory or replace the first:
        // the registry must still hold only the instance read before.
        app.get().configureFlutterEngine(app.get().engine);
        assertEquals(Map.of("just_maps/map", factory), factories);
        app.destroy();
        assertTrue(Collections.disjoint(handlers.keySet(), channels));
        assertNull(PushNotifications.instance);
    }
}
