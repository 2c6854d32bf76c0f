/*
 * Hosts a native map view driven over a method channel, or a centered text placeholder when no map
 * view is wanted. The constructor opens a per-view channel, hands incoming calls to
 * MapCallHandler, runs the map through its create, start and resume steps and requests the map
 * asynchronously. Once a map handle is set, updateMap turns the shared creationParams into dark
 * mode, markers, tour and route polylines, the user-location layer and the camera, sending each
 * setting only when it differs from the last one sent. Activity lifecycle callbacks pause, stop
 * and dispose the map along with its host activity, and sendEvent reports back over the channel
 * until disposal.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.LruCache;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import it.zenrania.justmaps.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements ActivityLifecycleCallbacks so the map follows its host activity; registration happens
 * only when a map view exists.
 */
public final class MapPlatformView implements HostedView, Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final MethodChannel channel;
    public final MapWidget mapController;
    /**
     * Fill color of every pin and of both tour and route polylines.
     */
    public final int markerColor;

    public final boolean hasMapView;
    /**
     * Either the MapWidget itself or the placeholder TextView; getView returns whichever was
     * built.
     */
    public final View mapWidget;
    /**
     * Set once by dispose; afterwards events are dropped and start and resume callbacks do
     * nothing.
     */
    public boolean disposed;
    /**
     * Null until assigned outside this class and again after dispose; updateMap does nothing while
     * it is null.
     */
    public GoogleMapHandle googleMap;
    /**
     * Track whether the start and resume steps have run, so repeated activity callbacks or pause
     * and stop calls don't repeat or undo them twice.
     */
    public boolean started;
    public boolean resumed;

    /**
     * Parameter map read on every updateMap call; keys used include dark, places, tour,
     * tourPlaceIds, routeLines, selected and showUserLocation.
     */
    public Map creationParams;
    /**
     * The center and camera entries of creationParams, kept only when they are maps; updateMap
     * aims the camera with them.
     */
    public Map centerParams;
    public Map cameraParams;
    /**
     * Last dark and location flags sent to the map, null before the first send; a flag is recorded
     * only after its transaction succeeds, so a failed send is retried on the next update.
     */
    public Boolean darkModeSent;
    public Boolean locationEnabledSent;
    /**
     * Holds the last snapshot of the five parameters that define markers and lines; updateMap
     * rebuilds them only when the new snapshot differs.
     */
    public final SnapshotHolder routeState;
    /**
     * Marker icons keyed by a pair of label and default-pin flag, so identical pins are rendered
     * once.
     */
    public final LruCache markerIconCache;

    public MapPlatformView(MainActivity activity, Context context, BinaryMessenger messenger, int id, Map creationParams, boolean hasMapView) {
        this.activity = activity;
        this.hasMapView = hasMapView;
        // The view id is appended to the channel name, giving each view its own channel.
        this.channel = new MethodChannel(messenger, StringUtil.concat("just_maps/map/", id), 1);
        // With hasMapView false no map is created, and the constructor only sets up the
        // placeholder text and the channel handler.
        this.mapController = hasMapView ? new MapWidget(context) : null;
        View widget;
        if (this.mapController != null) {
            widget = this.mapController;
        } else {
            TextView placeholder = new TextView(context);
            widget = placeholder;
            // Gravity 17 is Gravity.CENTER, centering the placeholder text.
            placeholder.setGravity(17);
        }
        this.mapWidget = widget;
        this.creationParams = creationParams;
        Object centerValue = creationParams.get("center");
        this.centerParams = centerValue instanceof Map ? (Map) centerValue : null;
        Object cameraValue = creationParams.get("camera");
        this.cameraParams = cameraValue instanceof Map ? (Map) cameraValue : null;
        this.markerColor = Color.rgb(37, 99, 235);
        this.routeState = new SnapshotHolder(28, false);
        // LruCache counts entries by default, so at most 64 icons are kept before the least
        // recently used one is evicted.
        this.markerIconCache = new LruCache<>(64);
        TextView messageView;
        if (this.mapWidget instanceof TextView) {
            messageView = (TextView) this.mapWidget;
        } else {
            messageView = null;
        }
        if (messageView != null) {
            Object messageValue = creationParams.get("unconfiguredMessage");
            String message;
            if (messageValue instanceof String) {
                message = (String) messageValue;
            } else {
                message = null;
            }
            // A missing or non-string unconfiguredMessage shows as empty text rather than failing.
            messageView.setText(message == null ? "" : message);
        }

        // The handler is set before the map exists, so calls may arrive while googleMap is still
        // null; updateMap then does nothing until the map is ready.
        this.channel.setMethodCallHandler(new MapCallHandler(this));
        if (this.mapController != null) {
            LifecycleHelper lifecycle = this.mapController.lifecycle;
            // Registered before the create step so activity callbacks reach this view; dispose
            // unregisters it.
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            // The map view performs disk access while being created.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
            try {
                // Step 0 is the one run under the relaxed policy; a null delegate afterwards leads
                // to the widget showing its unavailable state.
                lifecycle.runStep(new LifecycleStep(lifecycle, 0));
                if (lifecycle.delegate == null) {
                    LifecycleHelper.showUnavailable(this.mapController);
                }
            } finally {
                // Restored in finally so the relaxed policy never outlives step 0, even when that
                // step throws.
                StrictMode.setThreadPolicy(oldPolicy);
            }

            // Both flags are still false here, so step 1 and then step 2 always run right after
            // creation; onActivityStarted and onActivityResumed rerun the same steps later.
            if (!this.started) {
                if (this.mapController != null) {
                    LifecycleHelper startHelper = this.mapController.lifecycle;
                    startHelper.runStep(new LifecycleStep(startHelper, 1));
                }
                this.started = true;
            }

            if (!this.resumed) {
                if (this.mapController != null) {
                    LifecycleHelper resumeHelper = this.mapController.lifecycle;
                    resumeHelper.runStep(new LifecycleStep(resumeHelper, 2));
                }
                this.resumed = true;
            }

            MapReadyCallback callback = new MapReadyCallback(this);
            // The map request must come from the main looper; otherwise Checks.fail is reached
            // before any request is made.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                Checks.fail("getMapAsync() must be called on the main thread");
                throw null;
            }

            MapViewDelegate delegate = (MapViewDelegate) lifecycle.delegate;
            // With a live delegate the request goes straight to it; otherwise the callback waits
            // in the lifecycle helper's pendingCallbacks list.
            if (delegate != null) {
                delegate.getMapAsync(callback);
                return;
            }
            ((ArrayList) lifecycle.pendingCallbacks).add(callback);
        }
    }

    /**
     * Builds the latitude/longitude map shape that parseLatLng reads, both values boxed as Double.
     */
    public static Map latLngToMap(LatLng position) {
        ValuePair[] pairs = new ValuePair[2];
        Double latitude = position.latitude;
        pairs[0] = new ValuePair("latitude", latitude);
        Double longitude = position.longitude;
        pairs[1] = new ValuePair("longitude", longitude);
        return KotlinStd.mapOf(pairs);
    }

    /**
     * Returns null for a null map, a missing or non-numeric entry, or an out-of-range value; any
     * Number type is accepted, so an Integer 45 works like 45.0.
     */
    public static LatLng parseLatLng(Map map) {
        Object latitudeValue = map != null ? map.get("latitude") : null;
        Number latitudeNumber = latitudeValue instanceof Number ? (Number) latitudeValue : null;
        Object longitudeValue = map != null ? map.get("longitude") : null;
        Number longitudeNumber = longitudeValue instanceof Number ? (Number) longitudeValue : null;
        if (latitudeNumber != null && longitudeNumber != null) {
            double latitude = latitudeNumber.doubleValue();
            double longitude = longitudeNumber.doubleValue();
            // Finite values inside the valid coordinate ranges only.
            if (Math.abs(latitude) <= Double.MAX_VALUE && Math.abs(longitude) <= Double.MAX_VALUE
                    && -90.0 <= latitude && latitude <= 90.0 && -180.0 <= longitude && longitude <= 180.0) {
                return new LatLng(latitude, longitude);
            }
        }
        return null;
    }

    /**
     * After dispose events are dropped silently; a null result callback means no reply is awaited.
     */
    public final void sendEvent(String type, Map data) {
        if (!this.disposed) {
            this.channel.invokeMethod(type, data, null);
        }
    }

    /**
     * highlight only changes the drawing when the label is the default pin, so the key pairs the
     * label with that combined flag; e.g. label "3" with highlight true or false shares one cache
     * entry.
     */
    public final MarkerIcon createMarkerIcon(String label, boolean highlight) {
        int index = 0;
        Boolean isDefaultPin = highlight && ValueEquality.areEqual(label, "\ud83d\udccd");
        ValuePair key = new ValuePair(label, isDefaultPin);
        LruCache cache = this.markerIconCache;
        MarkerIcon cached = (MarkerIcon) cache.get(key);
        if (cached != null) {
            return cached;
        }

        // The bitmap is 44 by 52 density-independent units; at density 2.0 it is 88 by 104 pixels,
        // and scaling the canvas keeps all later coordinates in those units.
        float scale = this.activity.getResources().getDisplayMetrics().density;
        Bitmap bitmap = Bitmap.createBitmap((int) (44.0F * scale), (int) (52.0F * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the same paint is recolored for each later shape.
        Paint pin = new Paint(1);
        pin.setColor(this.markerColor);
        // Round head centered at (22,21) with radius 19, then a triangular tip from y 34 down to
        // the bottom edge at 51.
        canvas.drawCircle(22.0F, 21.0F, 19.0F, pin);
        Path tip = new Path();
        tip.moveTo(12.0F, 34.0F);
        tip.lineTo(22.0F, 51.0F);
        tip.lineTo(32.0F, 34.0F);
        tip.close();
        canvas.drawPath(tip, pin);
        float fontSize = 20.0F;
        // A highlighted default pin gets a yellow dot inside the head and a short white stem
        // instead of text.
        if (highlight && ValueEquality.areEqual(label, "\ud83d\udccd")) {
            pin.setColor(Color.rgb(250, 204, 21));
            canvas.drawCircle(22.0F, 20.0F, 9.0F, pin);
            // -1 as an ARGB int is opaque white.
            pin.setColor(-1);
            pin.setStrokeWidth(2.0F);
            canvas.drawLine(22.0F, 29.0F, 22.0F, 35.0F, pin);
        } else {
            pin.setColor(-1);
            // Labels of at most two digits keep the smaller text size.
            digitCheck:
            {
                // e.g. "7" and "12" stay at 20, and so does an empty label, while "123", "A" or
                // any label with a non-digit char gets 23.
                if (label.length() <= 2) {
                    while (true) {
                        if (index >= label.length()) {
                            break digitCheck;
                        }
                        if (!Character.isDigit(label.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                fontSize = 23.0F;
            }

            pin.setTextSize(fontSize);
            pin.setTextAlign(Paint.Align.CENTER);
            // Text is centered at x 22 with its baseline at y 29, inside the head.
            canvas.drawText(label, 22.0F, 29.0F, pin);
        }

        MarkerIcon icon;
        try {
            // The icon factory must be initialized; the bitmap goes out in transaction 6 and the
            // returned binder is wrapped as the icon.
            IconFactoryRemote factory = IconFactoryHolder.factory;
            Guard.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            RemoteProxy proxy = (IconFactoryProxy) factory;
            Parcel request = proxy.obtainRequest();
            ParcelHelper.writeParcelable(request, bitmap);
            Parcel reply = proxy.transact(request, 6);
            WrappedObject wrapped = ObjectWrap.asInterface(reply.readStrongBinder());
            reply.recycle();
            icon = new MarkerIcon(wrapped);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
        // Only icons that came back from the factory are cached; a remote failure returns before
        // put.
        cache.put(key, icon);
        return icon;
    }

    /**
     * Applies creationParams in a fixed order: dark flag, markers and lines, user location, then
     * camera when animate is true; any remote failure ends the whole update early, leaving later
     * steps unapplied for this call.
     */
    public final void updateMap(boolean animate) {
        GoogleMapHandle map = this.googleMap;
        if (map != null) {
            RemoteProxy remote = map.remote;
            Object darkValue = this.creationParams.get("dark");
            Boolean trueValue = Boolean.TRUE;
            // Only a real Boolean true enables dark mode; a string "true" or a missing key counts
            // as off.
            int darkInt = ValueEquality.areEqual(darkValue, trueValue) ? 1 : 0;
            if (!ValueEquality.areEqual(this.darkModeSent, darkInt != 0)) {
                try {
                    Parcel request = remote.obtainRequest();
                    request.writeInt(darkInt);
                    remote.transactVoid(request, 113);
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return;
                }
                this.darkModeSent = darkInt != 0;
            }

            Object[] snapshotParts = new Object[5];
            Map params = this.creationParams;
            SnapshotHolder state = this.routeState;
            snapshotParts[0] = params.get("places");
            snapshotParts[1] = params.get("tour");
            snapshotParts[2] = params.get("tourPlaceIds");
            snapshotParts[3] = params.get("routeLines");
            snapshotParts[4] = params.get("selected");
            // Only these five values form the snapshot, so changes to dark, showUserLocation or
            // camera entries never rebuild markers and lines.
            List snapshot = ListUtil.listOf(snapshotParts);
            // Markers and lines are rebuilt only when the relevant parameters changed.
            if (!ValueEquality.areEqual((List) state.value, snapshot)) {
                // Stored before the rebuild, so an update that stops midway is not repeated for
                // the same snapshot.
                state.value = snapshot;
                try {
                    // Remove all markers and lines.
                    remote.transactVoid(remote.obtainRequest(), 14);
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return;
                }

                // Tour mode needs tour to be Boolean true; tourPlaceIds keeps only its string
                // entries and stays null when it is not a list.
                boolean tour = ValueEquality.areEqual(this.creationParams.get("tour"), trueValue);
                Object tourIdsValue = this.creationParams.get("tourPlaceIds");
                Iterable tourIdsRaw;
                if (tourIdsValue instanceof List) {
                    tourIdsRaw = (List) tourIdsValue;
                } else {
                    tourIdsRaw = null;
                }
                ArrayList tourIds;
                if (tourIdsRaw != null) {
                    tourIds = new ArrayList<>();
                    for (Object item : tourIdsRaw) {
                        if (item instanceof String) {
                            tourIds.add(item);
                        }
                    }
                } else {
                    tourIds = null;
                }

                Object placesValue = this.creationParams.get("places");
                Iterable placesRaw;
                if (placesValue instanceof List) {
                    placesRaw = (List) placesValue;
                } else {
                    placesRaw = null;
                }
                Iterable placeMaps;
                // Non-map entries of places are dropped here, so the counter below counts only map
                // entries.
                if (placesRaw != null) {
                    ArrayList validPlaces = new ArrayList<>();
                    placeMaps = validPlaces;
                    for (Object item : placesRaw) {
                        Map place;
                        if (item instanceof Map) {
                            place = (Map) item;
                        } else {
                            place = null;
                        }
                        if (place != null) {
                            validPlaces.add(place);
                        }
                    }
                } else {
                    placeMaps = null;
                }

                Iterable places = placeMaps == null ? NoItems.INSTANCE : placeMaps;
                ArrayList tourPoints = new ArrayList<>();
                Iterator iterator = places.iterator();
                // index is the place's position among the map entries; within one iteration it is
                // reused for the tour position, and nextIndex restores the counter at the end.
                int index = 0;
                String defaultIcon;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    defaultIcon = "\ud83d\udccd";
                    if (!hasNext) {
                        break;
                    }
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // Negative only after the counter overflows int.
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    Map place = (Map) item;
                    LatLng position = parseLatLng(place);
                    if (position != null) {
                        // With tourPlaceIds, index becomes the place id's position there, -1 when
                        // absent or when a missing id is looked up as ""; with tour but no
                        // tourPlaceIds it stays the place position, so every valid place joins the
                        // tour; outside tour mode it is -1.
                        if (tour) {
                            if (tourIds != null) {
                                Object idValue = place.get("id");
                                String id;
                                if (idValue instanceof String) {
                                    id = (String) idValue;
                                } else {
                                    id = null;
                                }
                                if (id == null) {
                                    id = "";
                                }
                                index = tourIds.indexOf(id);
                            }
                        } else {
                            index = -1;
                        }

                        int inTour;
                        if (tour && index >= 0) {
                            inTour = 1;
                        } else {
                            inTour = 0;
                        }
                        // Tour points keep the order of places, not of tourPlaceIds, and the
                        // automatic tour line follows that order.
                        if (inTour != 0) {
                            tourPoints.add(position);
                        }

                        String label;
                        if (inTour != 0) {
                            // Tour labels are 1-based: position 0 shows "1", position 2 shows "3".
                            index++;
                            label = String.valueOf(index);
                        } else {
                            // Other places use their icon string, falling back to the default pin
                            // when it is missing, not a string or blank.
                            Object iconValue = place.get("icon");
                            if (iconValue instanceof String) {
                                label = (String) iconValue;
                            } else {
                                label = null;
                            }
                            if (label != null) {
                                if (TextUtil.isBlank(label)) {
                                    label = null;
                                }
                                if (label == null) {
                                    label = "\ud83d\udccd";
                                }
                            } else {
                                label = "\ud83d\udccd";
                            }
                        }

                        MarkerSpec spec = new MarkerSpec();
                        spec.position = position;
                        Object nameValue = place.get("name");
                        String name;
                        if (nameValue instanceof String) {
                            name = (String) nameValue;
                        } else {
                            name = null;
                        }
                        if (name == null) {
                            name = "";
                        }
                        spec.title = name;
                        // Highlight holds only for places outside the tour that are not visited
                        // and have no icon or the default pin; a blank icon string gets the
                        // default label but no highlight.
                        spec.icon = createMarkerIcon(label,
                                inTour == 0 && !ValueEquality.areEqual(place.get("visitStatus"), "visited")
                                && (place.get("icon") == null || ValueEquality.areEqual(place.get("icon"), "\ud83d\udccd")));
                        MarkerHandle marker = map.addMarker(spec);
                        // addMarker may return null, in which case no id is attached.
                        if (marker != null) {
                            Object idValue = place.get("id");
                            // A missing or non-string id is attached as null.
                            String id = idValue instanceof String ? (String) idValue : null;
                            try {
                                // Attach the place id as the marker's tag.
                                MarkerDelegate markerRemote = marker.remote;
                                ObjectWrap tag = new ObjectWrap(id);
                                RemoteProxy proxy = (MarkerDelegateProxy) markerRemote;
                                Parcel request = proxy.obtainRequest();
                                ParcelHelper.writeBinder(request, tag);
                                proxy.transactVoid(request, 29);
                            } catch (RemoteException e) {
                                RemoteErrors.rethrow(e);
                                return;
                            }
                        }
                    }
                    index = nextIndex;
                }

                int color = this.markerColor;
                // The automatic tour line needs at least two tour points and a missing or null
                // routeLines entry; any routeLines value suppresses it.
                if (tour && tourPoints.size() > 1 && this.creationParams.get("routeLines") == null) {
                    PolylineSpec line = new PolylineSpec();
                    int count = tourPoints.size();
                    int pointIndex = 0;
                    while (pointIndex < count) {
                        Object point = tourPoints.get(pointIndex);
                        pointIndex++;
                        line.points.add((LatLng) point);
                    }
                    line.color = color;
                    line.width = 5.0F;
                    // A two-element pattern, a TypedPatternElement of type 1 and a spacer, sets
                    // the tour line apart from route lines, which have no pattern.
                    line.pattern = ListUtil.listOf(new PatternElement[]{new TypedPatternElement(1, null), new SpacerElement()});
                    map.addPolyline(line);
                }

                Object routeLinesValue = this.creationParams.get("routeLines");
                Iterable routeLines;
                if (routeLinesValue instanceof List) {
                    routeLines = (List) routeLinesValue;
                } else {
                    routeLines = null;
                }
                if (routeLines != null) {
                    nextLine:
                    for (Object lineValue : routeLines) {
                        List rawPoints;
                        if (lineValue instanceof List) {
                            rawPoints = (List) lineValue;
                        } else {
                            rawPoints = null;
                        }
                        if (rawPoints == null) {
                            continue;
                        }
                        int size = rawPoints.size();
                        // Each route must be a list of 2 to 20000 points; shorter or longer lists
                        // are skipped without error.
                        if (2 <= size && size < 20001) {
                            // Points that aren't maps parse to null, so they also cause the whole
                            // line to be skipped below.
                            ArrayList parsed = new ArrayList<>(CollectionUtil.sizeOrDefault(rawPoints));
                            for (Object rawPoint : rawPoints) {
                                parsed.add(parseLatLng(rawPoint instanceof Map ? (Map) rawPoint : null));
                            }
                            // Lines with any invalid point are skipped.
                            if (!parsed.isEmpty()) {
                                int parsedCount = parsed.size();
                                int checkIndex = 0;
                                while (checkIndex < parsedCount) {
                                    Object point = parsed.get(checkIndex);
                                    checkIndex++;
                                    if ((LatLng) point == null) {
                                        continue nextLine;
                                    }
                                }
                            }

                            // Every parsed point is non-null by now, so the filtered copy holds
                            // all of them in order.
                            PolylineSpec line = new PolylineSpec();
                            ArrayList validPoints = new ArrayList<>();
                            int parsedCount = parsed.size();
                            int filterIndex = 0;
                            while (filterIndex < parsedCount) {
                                Object point = parsed.get(filterIndex);
                                filterIndex++;
                                if (point != null) {
                                    validPoints.add(point);
                                }
                            }
                            int validCount = validPoints.size();
                            int addIndex = 0;
                            while (addIndex < validCount) {
                                Object point = validPoints.get(addIndex);
                                addIndex++;
                                line.points.add((LatLng) point);
                            }
                            // Route lines share the pin color and width 5 with the tour line.
                            line.color = color;
                            line.width = 5.0F;
                            map.addPolyline(line);
                        }
                    }
                }

                Object selectedValue = this.creationParams.get("selected");
                Map selected;
                if (selectedValue instanceof Map) {
                    selected = (Map) selectedValue;
                } else {
                    selected = null;
                }
                // The selected place gets its own marker, added even if it also appears in places
                // and without an id tag.
                LatLng selectedPosition = parseLatLng(selected);
                if (selectedPosition != null) {
                    MarkerSpec spec = new MarkerSpec();
                    spec.position = selectedPosition;
                    Object nameValue;
                    if (selected != null) {
                        nameValue = selected.get("name");
                    } else {
                        nameValue = null;
                    }
                    String name;
                    if (nameValue instanceof String) {
                        name = (String) nameValue;
                    } else {
                        name = null;
                    }
                    spec.title = name == null ? "" : name;
                    Object iconValue = (selected == null ? NoEntries.INSTANCE : selected).get("icon");
                    String icon;
                    if (iconValue instanceof String) {
                        icon = (String) iconValue;
                    } else {
                        icon = null;
                    }
                    // A blank or non-string icon falls back to the default pin, which defaultIcon
                    // still holds from the loop.
                    if (icon != null) {
                        if (TextUtil.isBlank(icon)) {
                            icon = null;
                        }
                        if (icon != null) {
                            defaultIcon = icon;
                        }
                    }
                    // Unlike place markers, highlight here depends only on visitStatus; the
                    // drawing still changes only for the default pin label.
                    spec.icon = createMarkerIcon(defaultIcon, !ValueEquality.areEqual(selected != null ? selected.get("visitStatus") : null, "visited"));
                    map.addMarker(spec);
                }
            }

            Context context = this.activity;
            // checkSelfPermission returns 0 when granted, so granted is 1 if either fine or coarse
            // location is allowed.
            int granted = context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0
                    && context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0 ? 0 : 1;
            int locationEnabled;
            if (ValueEquality.areEqual(this.creationParams.get("showUserLocation"), Boolean.TRUE) && granted != 0) {
                locationEnabled = 1;
            } else {
                locationEnabled = 0;
            }
            // Sent only when the wanted state differs from the last one sent; e.g. losing
            // permission turns the layer off on the next update.
            if (!ValueEquality.areEqual(this.locationEnabledSent, locationEnabled != 0)) {
                try {
                    Parcel request = remote.obtainRequest();
                    request.writeInt(locationEnabled);
                    remote.transactVoid(request, 22);
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return;
                }
                this.locationEnabledSent = locationEnabled != 0;
            }

            // Without animate the camera stays where it is.
            if (animate) {
                Map camera = this.cameraParams;
                LatLng target = parseLatLng(camera);
                // The camera entry's own position wins, center is the fallback, and with neither
                // valid the update ends without moving the camera.
                if (target == null) {
                    target = parseLatLng(this.centerParams);
                    if (target == null) {
                        return;
                    }
                }
                Object distanceValue;
                if (camera != null) {
                    distanceValue = camera.get("distance");
                } else {
                    distanceValue = null;
                }
                Number distanceNumber;
                if (distanceValue instanceof Number) {
                    distanceNumber = (Number) distanceValue;
                } else {
                    distanceNumber = null;
                }
                Double distance;
                if (distanceNumber != null) {
                    distance = distanceNumber.doubleValue();
                } else {
                    distance = null;
                }
                float zoom;
                // The distance must be finite and positive, otherwise zoom 14 is used; e.g. at
                // latitude 0 and distance 1000 the ratio is 40075016/1000, about 40075, at
                // latitude 60 cos is 0.5 and the ratio halves, and the 0.01 floor keeps it finite
                // near the poles before clamping to 2..21.
                if (distance != null && Math.abs(distance.doubleValue()) <= Double.MAX_VALUE && distance > 0.0) {
                    // Zoom level at which the given distance spans the view, from the earth's circumference.
                    double cos = Math.cos(Math.toRadians(target.latitude));
                    zoom = KotlinStd.clamp((float) (Math.log((cos < 0.01 ? 0.01 : cos) * 4.0075016E07 / distance) / MathConstants.LN2), 2.0F, 21.0F);
                } else {
                    zoom = 14.0F;
                }
                Object headingValue;
                if (camera != null) {
                    headingValue = camera.get("heading");
                } else {
                    headingValue = null;
                }
                Number headingNumber;
                if (headingValue instanceof Number) {
                    headingNumber = (Number) headingValue;
                } else {
                    headingNumber = null;
                }
                // Heading is passed unclamped while pitch is clamped to 0..60; CameraPosition
                // takes target, zoom, tilt and bearing in that order, so pitch becomes tilt and
                // heading becomes bearing.
                float heading = headingNumber != null ? headingNumber.floatValue() : 0.0F;
                Object pitchValue;
                if (camera != null) {
                    pitchValue = camera.get("pitch");
                } else {
                    pitchValue = null;
                }
                Number pitchNumber;
                if (pitchValue instanceof Number) {
                    pitchNumber = (Number) pitchValue;
                } else {
                    pitchNumber = null;
                }
                float pitch = KotlinStd.clamp(pitchNumber != null ? pitchNumber.floatValue() : 0.0F, 0.0F, 60.0F);
                CameraPosition position = new CameraPosition(target, zoom, pitch, heading);
                WrappedObject update;
                try {
                    // The camera update factory must be initialized; transaction 7 turns the
                    // position into an update object that must not be null.
                    RemoteProxy factory = CameraFactoryHolder.factory;
                    Guard.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                    Parcel request = factory.obtainRequest();
                    ParcelHelper.writeParcelable(request, position);
                    Parcel reply = factory.transact(request, 7);
                    update = ObjectWrap.asInterface(reply.readStrongBinder());
                    reply.recycle();
                    Guard.checkNotNullValue(update);
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return;
                }
                try {
                    // Move the camera.
                    Parcel request = remote.obtainRequest();
                    ParcelHelper.writeBinder(request, update);
                    remote.transactVoid(request, 4);
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return;
                }
            }
        }
    }

    @Override
    public final View getView() {
        return this.mapWidget;
    }

    /**
     * Called once the map is ready and its listeners are registered: renders the current params.
     */
    public final void setReady(boolean ready) {
        if (ready) {
            // Passing true also moves the camera from the camera or center params.
            this.updateMap(true);
        }
    }

    /**
     * Only the first call does work. The channel handler is cleared first so no calls land during
     * teardown; the map is paused and stopped before its final transaction, or its steps are
     * trimmed when no delegate exists.
     */
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.channel.setMethodCallHandler(null);
        MapWidget widget = this.mapController;
        if (widget != null) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            this.pauseMap();
            this.stopMap();
            LifecycleHelper lifecycle = widget.lifecycle;
            MapViewDelegate delegate = (MapViewDelegate) lifecycle.delegate;
            if (delegate != null) {
                try {
                    RemoteProxy remote = (MapViewProxy) delegate.remote;
                    remote.transactVoid(remote.obtainRequest(), 5);
                } catch (RemoteException e) {
                    RemoteErrors.rethrow(e);
                    return;
                }
            } else {
                lifecycle.trimSteps(1);
            }
        }
        // With googleMap null, later updateMap calls do nothing; cached icons are released.
        this.googleMap = null;
        this.markerIconCache.evictAll();
    }

    /**
     * No-op unless resumed; the flag clears even without a map widget, so a later resume can run
     * again.
     */
    public final void pauseMap() {
        if (this.resumed) {
            MapWidget widget = this.mapController;
            if (widget != null) {
                LifecycleHelper lifecycle = widget.lifecycle;
                MapViewDelegate delegate = (MapViewDelegate) lifecycle.delegate;
                if (delegate != null) {
                    try {
                        RemoteProxy remote = (MapViewProxy) delegate.remote;
                        remote.transactVoid(remote.obtainRequest(), 4);
                    } catch (RemoteException e) {
                        RemoteErrors.rethrow(e);
                        return;
                    }
                } else {
                    lifecycle.trimSteps(5);
                }
            }
            this.resumed = false;
        }
    }

    /**
     * No-op unless started; like pauseMap it clears its flag whether or not a delegate exists.
     */
    public final void stopMap() {
        if (this.started) {
            MapWidget widget = this.mapController;
            if (widget != null) {
                LifecycleHelper lifecycle = widget.lifecycle;
                MapViewDelegate delegate = (MapViewDelegate) lifecycle.delegate;
                if (delegate != null) {
                    try {
                        RemoteProxy remote = (MapViewProxy) delegate.remote;
                        remote.transactVoid(remote.obtainRequest(), 13);
                    } catch (RemoteException e) {
                        RemoteErrors.rethrow(e);
                        return;
                    }
                } else {
                    lifecycle.trimSteps(4);
                }
            }
            this.started = false;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Callbacks arrive for every activity of the application, so only the host activity
        // counts, and a disposed view is never restarted.
        if (activity == this.activity && !this.disposed && !this.started) {
            MapWidget widget = this.mapController;
            if (widget != null) {
                LifecycleHelper holder = widget.lifecycle;
                holder.runStep(new LifecycleStep(holder, 1));
            }
            this.started = true;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (activity == this.activity && !this.disposed && !this.resumed) {
            MapWidget widget = this.mapController;
            if (widget != null) {
                LifecycleHelper holder = widget.lifecycle;
                holder.runStep(new LifecycleStep(holder, 2));
            }
            this.resumed = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // pauseMap adds its own resumed check, so repeated pause callbacks are harmless.
        if (activity == this.activity && !this.disposed) {
            this.pauseMap();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity == this.activity && !this.disposed) {
            // stopMap adds its own started check, so repeated stop callbacks are harmless.
            this.stopMap();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            // dispose checks its own flag, so a destroy after an explicit dispose returns at once.
            this.dispose();
        }
    }

    /**
     * Creation and state saving need no handling here, since the map view is created in the
     * constructor.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
