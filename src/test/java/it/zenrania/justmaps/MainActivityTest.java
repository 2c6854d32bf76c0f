package it.zenrania.justmaps;

import static it.zenrania.justmaps.AppLauncher.*;
import static org.junit.Assert.*;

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
        final Map<String, ?> handlers = app.get().engine.c.o.handlers;
        assertTrue(handlers.containsKey("just_maps/location") && handlers.containsKey("just_maps/push"));
        final Map<String, PlatformViewFactory> factories = app.get().engine.s.j.factories;
        final PlatformViewFactory factory = factories.get("just_maps/map");
        app.get().configureFlutterEngine(app.get().engine);
        assertEquals(Map.of("just_maps/map", factory), factories);
        app.destroy();
        assertFalse(handlers.containsKey("just_maps/location") || handlers.containsKey("just_maps/push"));
        assertNull(PushNotifications.instance);
    }
}
