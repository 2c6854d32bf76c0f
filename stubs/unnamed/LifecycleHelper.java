/*
 * Stand-in for the Maps SDK's MapView lifecycle helper (DeferredLifecycleHelper): runs the create, start and resume
 * steps on the map service's view, queueing them (and getMapAsync callbacks) until that view exists.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;

public final class LifecycleHelper {
    public final MapWidget owner;
    /** The MapViewDelegate, once made. */
    public Object delegate;
    public final ArrayList pendingCallbacks = new ArrayList();
    private final LinkedList<LifecycleStep> steps = new LinkedList<>();

    public LifecycleHelper(MapWidget owner) {
        this.owner = owner;
    }

    public void runStep(LifecycleStep step) {
        if (delegate != null) {
            step.apply();
            return;
        }
        steps.add(step);
        createDelegate();
    }

    /** Drops queued steps from the end while they reach the given state (1 created, 4 started, 5 resumed). */
    public void trimSteps(int state) {
        while (!steps.isEmpty() && steps.getLast().state() >= state) steps.removeLast();
    }

    public static void showUnavailable(FrameLayout frame) {
        TextView notice = new TextView(frame.getContext());
        notice.setText("Google Play services are not available on this device.");
        frame.addView(notice);
    }

    private void createDelegate() {
        // As MapsInitializer does, the first map sets up the icon and camera factories.
        if (IconFactoryHolder.factory == null) {
            IconFactoryHolder.factory = new IconFactoryProxy(MapsService.ICONS, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 2);
            CameraFactoryHolder.factory = new RemoteProxy(MapsService.CAMERA, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 2);
        }
        MapsService service = new MapsService(owner.getContext());
        delegate = new MapViewDelegate(owner, new MapViewProxy(service.mapView, "com.google.android.gms.maps.internal.IMapViewDelegate", 2));
        while (!steps.isEmpty()) steps.removeFirst().apply();
        for (Object callback : pendingCallbacks) ((MapViewDelegate) delegate).getMapAsync((MapReadyCallback) callback);
        pendingCallbacks.clear();
    }
}
