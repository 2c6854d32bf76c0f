/*
 * Hosts the Flutter UI and, in configureFlutterEngine, attaches three native helpers for location,
 * maps and push to the engine's binary messenger. cleanUpFlutterEngine tears them down by failing
 * pending calls, detaching method channels and nulling the fields, so later callbacks find null
 * and skip work. Permission results are routed by request code: 7041 resumes a pending location
 * request, and 7042 resumes a pending push approval. Both the launch intent and later intents go
 * to the push helper, so a notification tap reaches it either way.
 */
package it.zenrania.justmaps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import unnamed.BinaryMessenger;
import unnamed.ChannelRegistry;
import unnamed.FlutterEngine;
import unnamed.FlutterFragment;
import unnamed.FlutterFragmentActivity;
import unnamed.LocationTracker;
import unnamed.MapPlatformViewFactory;
import unnamed.MapsHandlerState;
import unnamed.MethodChannel;
import unnamed.MethodResult;
import unnamed.PluginRegistrant;
import unnamed.PushNotifications;

public final class MainActivity extends FlutterFragmentActivity {
    public LocationTracker locationTracker;
    public MapsHandlerState mapController;
    public PushNotifications pushHandler;

    @Override
    public void configureFlutterEngine(final FlutterEngine flutterEngine) {
        flutterEngine.getClass();
        final FlutterFragment fragment =
                flutterFragment != null
                        ? flutterFragment
                        : (FlutterFragment)
                                getSupportFragmentManager()
                                        .findFragmentByTag("flutter_fragment");
        // Plugins are registered unless a fragment exists whose delegate reports the engine as
        // coming from the host.
        if (fragment == null || !fragment.delegate.isFlutterEngineFromHost) PluginRegistrant.registerWith(flutterEngine);
        final BinaryMessenger messenger = flutterEngine.dartExecutor.binaryMessenger;
        messenger.getClass();
        this.locationTracker = new LocationTracker(this, messenger);
        this.mapController = new MapsHandlerState(this, messenger);
        final PushNotifications push = new PushNotifications(this, messenger);
        // Checks the launch intent, so a notification that started the activity is handled.
        push.handleNotificationIntent(getIntent());
        this.pushHandler = push;
        final ChannelRegistry platformViews = flutterEngine.platformViewsController.registry;
        // True only when the map state already holds a non-empty initial link.
        final boolean hadInitialLink = mapController.initialLink.length() > 0;
        final MapPlatformViewFactory factory =
                new MapPlatformViewFactory(this, messenger, hadInitialLink);
        // An existing "just_maps/map" factory is kept, not replaced.
        if (!platformViews.factories.containsKey("just_maps/map")) {
            platformViews.factories.put("just_maps/map", factory);
        }
    }

    @Override
    public void cleanUpFlutterEngine(final FlutterEngine flutterEngine) {
        flutterEngine.getClass();
        // Pending location work is answered with "location_cancelled" before its handler is
        // detached.
        if (this.locationTracker != null) {
            this.locationTracker.finish(null, "location_cancelled");
            this.locationTracker.channel.setMethodCallHandler(null);
        }
        if (this.mapController != null) {
            // Marks the map state disposed, increments its generation and interrupts executor
            // tasks via shutdownNow before detaching both channels.
            this.mapController.disposed = true;
            this.mapController.generation += 1;
            this.mapController.executor.shutdownNow();
            this.mapController.channel.setMethodCallHandler(null);
            this.mapController.auxiliaryChannel.setMethodCallHandler(null);
        }
        if (this.pushHandler != null) {
            // Setting sampled makes a later 7042 permission result fail with "push_account"
            // instead of approving.
            this.pushHandler.sampled = true;
            if (this.pushHandler.handler != null) {
                ((MethodResult) this.pushHandler.handler)
                        .error("push_cancelled", "Activity closed", null);
            }
            this.pushHandler.handler = null;
            ((MethodChannel) this.pushHandler.channel).setMethodCallHandler(null);
            // Clears the static instance only if it still points to this handler, so a newer one
            // is left in place.
            if (PushNotifications.instance == this.pushHandler) {
                PushNotifications.instance = null;
            }
        }
        // With the fields nulled, onNewIntent, permission results and onStop skip their helper
        // work.
        this.locationTracker = null;
        this.mapController = null;
        this.pushHandler = null;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the newest one.
        setIntent(intent);
        final PushNotifications push = this.pushHandler;
        if (push != null) {
            push.handleNotificationIntent(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode, final String[] permissions, final int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either fine or coarse location permission is enough to fetch; if neither is granted, the
        // pending request finishes with "location_denied".
        if (requestCode == 7041 && locationTracker != null) {
            locationTracker.awaitingPermission = false;
            if (locationTracker.pendingResult != null) {
                final Context context = locationTracker.context;
                final boolean fine =
                        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED;
                final boolean coarse =
                        context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED;
                if (fine || coarse) locationTracker.fetchLocation();
                else locationTracker.finish(null, "location_denied");
            }
        }
        if (requestCode == 7042 && pushHandler != null) {
            final MethodResult result = (MethodResult) pushHandler.handler;
            if (result != null) {
                final String pendingUser = (String) pushHandler.target;
                // Both fields are cleared before deciding, so a repeated 7042 result finds no
                // pending call.
                pushHandler.handler = null;
                pushHandler.target = null;
                // Continue only if the activity is still active and the signed-in user did not change.
                if (!pushHandler.sampled
                        && pendingUser != null
                        && pendingUser.equals(
                                ((SharedPreferences) pushHandler.store).getString("current_user", null))) {
                    pushHandler.approveUser(pendingUser, result);
                    return;
                }
                // Reached when cleanup has run, no user was pending, or current_user no longer
                // matches the pending user.
                result.error("push_account", "Account changed", null);
            }
        }
    }

    @Override
    public void onStop() {
        // Skipped while waiting for a permission result, so that pending request is left for
        // onRequestPermissionsResult to resolve.
        if (locationTracker != null && !locationTracker.awaitingPermission) locationTracker.finish(null, "location_cancelled");
        super.onStop();
    }
}
