/*
 * Stand-in for the Google Maps renderer in Play services (not rebuilt): in-process binders for one map view, its
 * map, UI settings, markers and lines, plus the bitmap and camera factories. It keeps what the app set so a run can
 * print it, posts map-ready on the main looper and raises the map's marker, map, POI and camera-idle events.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

public final class MapsService {
    private static final String MAPS = "com.google.android.gms.maps.internal.";
    private static final String MODEL = "com.google.android.gms.maps.model.internal.";
    /** The bitmap descriptor factory: an icon is its bitmap, wrapped. */
    public static final IBinder ICONS = new Stub(MODEL + "IBitmapDescriptorFactoryDelegate",
            (code, data, reply) -> code == 6 && wrap(reply, read(data, Bitmap.CREATOR)));
    /** The camera update factory: an update is the camera position to go to, wrapped. */
    public static final IBinder CAMERA = new Stub(MAPS + "ICameraUpdateFactoryDelegate",
            (code, data, reply) -> code == 7 && wrap(reply, read(data, CameraPosition.CREATOR)));
    /** The map made last, for tests and the launcher. */
    public static MapsService last;

    public final View view;
    public final IBinder mapView = new Stub(MAPS + "IMapViewDelegate", this::onMapView);
    private final IBinder map = new Stub(MAPS + "IGoogleMapDelegate", this::onMap);
    private final IBinder uiSettings = new Stub(MAPS + "IUiSettingsDelegate", (code, data, reply) -> {
        if (code == 18) toolbar = data.readInt() != 0;
        return code == 18;
    });
    /** Lifecycle steps the map view received: create, start, resume, pause, stop, destroy. */
    public final List<String> steps = new ArrayList<>();
    /** Transaction codes the map received, in order. */
    public final List<Integer> calls = new ArrayList<>();
    public final List<Marker> markers = new ArrayList<>();
    public final List<PolylineSpec> lines = new ArrayList<>();
    /** Listeners by the code that set them: 28 map click, 30 marker click, 80 POI click, 99 camera idle. */
    public final Map<Integer, IBinder> listeners = new HashMap<>();
    public CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0F, 0.0F, 0.0F);
    /** 1 dark, 0 light; null until set. */
    public Integer colorScheme;
    public boolean myLocation;
    public boolean toolbar = true;

    public MapsService(Context context) {
        this.view = new View(context);
        last = this;
    }

    public final class Marker {
        public final MarkerSpec spec;
        public Object tag;
        final IBinder binder = new Stub(MODEL + "IMarkerDelegate", (code, data, reply) -> {
            if (code == 29) tag = ObjectWrap.unwrap(ObjectWrap.asInterface(data.readStrongBinder()));
            return code == 29 || code == 30 && wrap(reply, tag);
        });

        Marker(MarkerSpec spec) {
            this.spec = spec;
        }
    }

    /** Taps the marker with this tag; true when the app consumed the tap. */
    public boolean clickMarker(Object tag) {
        for (Marker marker : markers) {
            if (Objects.equals(marker.tag, tag)) return raise(listeners.get(30), data -> data.writeStrongBinder(marker.binder));
        }
        throw new IllegalArgumentException("No marker tagged " + tag);
    }

    public void tap(double latitude, double longitude) {
        raise(listeners.get(28), data -> ParcelHelper.writeParcelable(data, new LatLng(latitude, longitude)));
    }

    public void tapPoi(String placeId, String name, double latitude, double longitude) {
        raise(listeners.get(80), data -> ParcelHelper.writeParcelable(data, new PointOfInterestInfo(new LatLng(latitude, longitude), placeId, name)));
    }

    /** The camera comes to rest, at moved if the user moved it (null: where it is). */
    public void idle(CameraPosition moved) {
        if (moved != null) camera = moved;
        raise(listeners.get(99), data -> {});
    }

    /** What the map shows; icons are named by iconNames where it has them (see iconNames). */
    public String describe(Map<Object, String> iconNames) {
        StringBuilder out = new StringBuilder("map view steps ").append(steps)
                .append("\ncolour scheme ").append(colorScheme == null ? "unset" : colorScheme == 1 ? "dark" : "light")
                .append(", my location layer ").append(myLocation ? "on" : "off")
                .append(", toolbar ").append(toolbar ? "on" : "off")
                .append("\ncamera ").append(camera);
        for (Marker marker : markers) {
            Object icon = marker.spec.icon == null ? null : ObjectWrap.unwrap(marker.spec.icon.wrapped);
            out.append("\nmarker '").append(marker.spec.title).append("' at ").append(marker.spec.position)
                    .append(", icon ").append(iconNames.getOrDefault(icon, String.valueOf(icon))).append(", tag ").append(marker.tag);
        }
        for (PolylineSpec line : lines) {
            out.append("\nline ").append(line.points).append(", colour #").append(Integer.toHexString(line.color))
                    .append(", width ").append(line.width).append(", ").append(line.pattern == null ? "solid" : line.pattern);
        }
        return out.toString();
    }

    /** Names icons by label from a map view's icon cache snapshot ((label, highlighted) -> MarkerIcon). */
    public static Map<Object, String> iconNames(Map<?, ?> cache) {
        Map<Object, String> names = new HashMap<>();
        for (Map.Entry<?, ?> entry : cache.entrySet()) {
            ValuePair key = (ValuePair) entry.getKey();
            names.put(ObjectWrap.unwrap(((MarkerIcon) entry.getValue()).wrapped), key.first + (Boolean.TRUE.equals(key.second) ? " highlighted" : ""));
        }
        return names;
    }

    private boolean onMapView(int code, Parcel data, Parcel reply) {
        if (code == 8) return wrap(reply, view);
        if (code == 9) {
            IBinder callback = data.readStrongBinder();
            new Handler(Looper.getMainLooper()).post(() -> raise(callback, request -> request.writeStrongBinder(map)));
            return true;
        }
        String step = code == 2 ? "create" : code == 12 ? "start" : code == 3 ? "resume" : code == 4 ? "pause"
                : code == 13 ? "stop" : code == 5 ? "destroy" : null;
        if (step != null) steps.add(step);
        return step != null;
    }

    private boolean onMap(int code, Parcel data, Parcel reply) {
        calls.add(code);
        switch (code) {
            case 1:
                ParcelHelper.writeParcelable(reply, camera);
                return true;
            case 4:
                camera = (CameraPosition) ObjectWrap.unwrap(ObjectWrap.asInterface(data.readStrongBinder()));
                return true;
            case 9:
                lines.add(read(data, PolylineSpec.CREATOR));
                reply.writeStrongBinder(new Stub(MODEL + "IPolylineDelegate", (c, d, r) -> false));
                return true;
            case 11:
                Marker marker = new Marker(read(data, MarkerSpec.CREATOR));
                markers.add(marker);
                reply.writeStrongBinder(marker.binder);
                return true;
            case 14:
                markers.clear();
                lines.clear();
                return true;
            case 22:
                myLocation = data.readInt() != 0;
                return true;
            case 25:
                reply.writeStrongBinder(uiSettings);
                return true;
            case 28: case 30: case 80: case 99:
                listeners.put(code, data.readStrongBinder());
                return true;
            case 113:
                colorScheme = data.readInt();
                return true;
            default:
                return false;
        }
    }

    /** Calls a listener (code 1) with its payload; true when it answered true. No listener, no call. */
    private static boolean raise(IBinder listener, Consumer<Parcel> payload) {
        if (listener == null) return false;
        try {
            RemoteProxy proxy = new RemoteProxy(listener, listener.getInterfaceDescriptor(), 0);
            Parcel data = proxy.obtainRequest();
            payload.accept(data);
            Parcel reply = proxy.transact(data, 1);
            boolean consumed = reply.dataAvail() > 0 && reply.readInt() != 0;
            reply.recycle();
            return consumed;
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T read(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }

    private static boolean wrap(Parcel reply, Object value) {
        reply.writeStrongBinder(new ObjectWrap(value));
        return true;
    }

    interface Answer {
        boolean on(int code, Parcel data, Parcel reply);
    }

    /** A binder serving one interface of the service; the reply starts with "no exception". */
    static final class Stub extends BaseBinderStub {
        private final Answer handler;

        Stub(String descriptor, Answer handler) {
            super(descriptor, 0);
            this.handler = handler;
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
            reply.writeNoException();
            return handler.on(code, data, reply);
        }
    }
}
