/*
 * Binder stub that receives Google Maps listener callbacks and turns them into events on a
 * MapPlatformView. Each constructor fixes a descriptor and a kind, and dispatchTransaction
 * switches on that kind. The map-ready case stores the map, configures its UI settings and
 * registers four more stubs of this class, for camera idle, map click, POI click and marker click.
 * Those stubs later report back through sendEvent. Every case handles only transaction code 1 and
 * returns false for any other code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapListenerStub extends BaseBinderStub {
    // selects which listener interface this stub serves
    public final int kind;
    /**
     * Callback target whose type depends on kind: a MapEventHandler for kinds 0, 2 and 4, a
     * MapReadyCallback for kind 1, and a TaggedPair of map handle and controller for kind 3.
     */
    public final Object delegate;

    /**
     * Parses the incoming parcel for this stub's kind, acts on it and writes the reply. Returns
     * true when code is 1 and the work completes. Returns false for any other code, or when a
     * RemoteException has been passed to RemoteErrors.rethrow and that call returns.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        LatLng clickedLatLng;
        MarkerDelegate markerDelegate = null;
        // One shared empty argument map is used for every mapTapped event.
        NoEntries emptyArgs = NoEntries.INSTANCE;
        switch (this.kind) {
            case 0:
                if (code == 1) {
                    // A null binder leaves markerDelegate null, which checkNotNullValue below
                    // rejects. A local object of the right type is used directly; any other binder
                    // is wrapped in a proxy.
                    IBinder readStrongBinder = data.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        if (queryLocalInterface instanceof MarkerDelegate) {
                            markerDelegate = (MarkerDelegate) queryLocalInterface;
                        } else {
                            markerDelegate = new MarkerDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 2);
                        }
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    Guard.checkNotNullValue(markerDelegate);
                    MapPlatformView markerController = ((MapEventHandler) this.delegate).controller;
                    // With expandable set, a marker tap only reports mapTapped and the marker's
                    // tag is never read.
                    if (ValueEquality.areEqual(markerController.creationParams.get("expandable"), Boolean.TRUE)) {
                        markerController.sendEvent("mapTapped", emptyArgs);
                    } else {
                        String str = null;
                        try {
                            RemoteProxy markerProxy = (MarkerDelegateProxy) markerDelegate;
                            // Transaction 30 on the marker returns its tag as a wrapped object.
                            // Only a String tag produces a placeSelected event, with the tag as
                            // its id; any other tag is ignored.
                            Parcel tagReply = markerProxy.transact(markerProxy.obtainRequest(), 30);
                            WrappedObject wrappedTag = ObjectWrap.asInterface(tagReply.readStrongBinder());
                            tagReply.recycle();
                            Object tag = ObjectWrap.unwrap(wrappedTag);
                            if (tag instanceof String) {
                                str = (String) tag;
                            }
                            if (str != null) {
                                Map singletonMap = Collections.singletonMap("id", str);
                                singletonMap.getClass();
                                markerController.sendEvent("placeSelected", singletonMap);
                            }
                        } catch (RemoteException e) {
                            RemoteErrors.rethrow(e);
                            return false;
                        }
                    }
                    reply.writeNoException();
                    // Writes 1 as the callback's result value.
                    reply.writeInt(1);
                    return true;
                }
                return false;
            case 1:
                if (code == 1) {
                    IBinder readStrongBinder2 = data.readStrongBinder();
                    GoogleMapDelegateProxy mapDelegate = null;
                    if (readStrongBinder2 != null) {
                        IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        if (queryLocalInterface2 instanceof GoogleMapDelegateProxy) {
                            mapDelegate = (GoogleMapDelegateProxy) queryLocalInterface2;
                        } else {
                            mapDelegate = new GoogleMapDelegateProxy(readStrongBinder2, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 2);
                        }
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    GoogleMapHandle mapHandle = new GoogleMapHandle(mapDelegate);
                    MapPlatformView readyController = ((MapReadyCallback) this.delegate).controller;
                    RemoteProxy mapProxy = mapHandle.remote;
                    // A disposed controller skips all setup, but the transaction still succeeds
                    // with an empty reply.
                    if (!readyController.disposed) {
                        // The map is stored on the controller before any of the remote setup calls
                        // below run.
                        readyController.googleMap = mapHandle;
                        TaggedHandle uiSettings;
                        try {
                            // UI settings are fetched once, through transaction 25, and cached on
                            // the handle. If that reply carries a null binder, the cached handle
                            // has a null target.
                            if (((TaggedHandle) mapHandle.uiSettings) == null) {
                                Parcel settingsReply = mapProxy.transact(mapProxy.obtainRequest(), 25);
                                IBinder readStrongBinder3 = settingsReply.readStrongBinder();
                                UiSettingsDelegateProxy settingsDelegate = null;
                                if (readStrongBinder3 != null) {
                                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                                    if (queryLocalInterface3 instanceof UiSettingsDelegateProxy) {
                                        settingsDelegate = (UiSettingsDelegateProxy) queryLocalInterface3;
                                    } else {
                                        settingsDelegate = new UiSettingsDelegateProxy(readStrongBinder3, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 2);
                                    }
                                }
                                settingsReply.recycle();
                                mapHandle.uiSettings = new TaggedHandle(18, settingsDelegate);
                            }
                            uiSettings = (TaggedHandle) mapHandle.uiSettings;
                        } catch (RemoteException e) {
                            RemoteErrors.rethrow(e);
                            return false;
                        }
                        try {
                            RemoteProxy settingsProxy = (UiSettingsDelegateProxy) uiSettings.target;
                            Parcel settingsData = settingsProxy.obtainRequest();
                            // Sends a single int 0 to the UI settings through transaction 18.
                            settingsData.writeInt(0);
                            settingsProxy.transactVoid(settingsData, 18);
                        } catch (RemoteException e) {
                            RemoteErrors.rethrow(e);
                            return false;
                        }
                        // The camera-idle stub needs both the map, to query the camera, and the
                        // controller, to send the event, so the two travel together in a
                        // TaggedPair.
                        TaggedPair cameraPair = new TaggedPair(2, mapHandle, readyController);
                        try {
                            // Each registration writes a new stub's binder into a request and
                            // sends it with its own transaction code: 99 for the camera-idle stub
                            // here, then 28 for map click, 80 for POI click and 30 for marker
                            // click.
                            MapListenerStub cameraListener = new MapListenerStub(mapHandle, cameraPair);
                            Parcel listenerData = mapProxy.obtainRequest();
                            ParcelHelper.writeBinder(listenerData, cameraListener);
                            mapProxy.transactVoid(listenerData, 99);
                        } catch (RemoteException e) {
                            RemoteErrors.rethrow(e);
                            return false;
                        }
                        MapEventHandler clickHandler = new MapEventHandler(readyController);
                        try {
                            // The char argument selects the map-click constructor, kind 4.
                            MapListenerStub clickListener = new MapListenerStub(mapHandle, clickHandler, '\0');
                            Parcel listenerData = mapProxy.obtainRequest();
                            ParcelHelper.writeBinder(listenerData, clickListener);
                            mapProxy.transactVoid(listenerData, 28);
                        } catch (RemoteException e) {
                            RemoteErrors.rethrow(e);
                            return false;
                        }
                        MapEventHandler poiHandler = new MapEventHandler(readyController);
                        try {
                            // The byte argument selects the POI-click constructor, kind 2.
                            MapListenerStub poiListener = new MapListenerStub(mapHandle, poiHandler, (byte) 0);
                            Parcel listenerData = mapProxy.obtainRequest();
                            ParcelHelper.writeBinder(listenerData, poiListener);
                            mapProxy.transactVoid(listenerData, 80);
                        } catch (RemoteException e) {
                            RemoteErrors.rethrow(e);
                            return false;
                        }
                        MapEventHandler markerHandler = new MapEventHandler(readyController);
                        try {
                            // The two-argument form with a handler selects the marker-click
                            // constructor, kind 0.
                            MapListenerStub markerListener = new MapListenerStub(mapHandle, markerHandler);
                            Parcel listenerData = mapProxy.obtainRequest();
                            ParcelHelper.writeBinder(listenerData, markerListener);
                            mapProxy.transactVoid(listenerData, 30);
                        } catch (RemoteException e) {
                            RemoteErrors.rethrow(e);
                            return false;
                        }
                        // Ready is signalled only after all four registrations go through; a
                        // failure at any step returns before this line.
                        readyController.setReady(true);
                    }
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 2:
                if (code == 1) {
                    Parcelable.Creator<PointOfInterestInfo> creator = PointOfInterestInfo.CREATOR;
                    int marker = ParcelHelper.MARKER;
                    // A zero presence flag yields null, and poi.getClass() below then throws
                    // NullPointerException.
                    PointOfInterestInfo poi = (PointOfInterestInfo) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
                    ParcelHelper.enforceNoDataAvail(data);
                    MapPlatformView poiController = ((MapEventHandler) this.delegate).controller;
                    poi.getClass();
                    if (ValueEquality.areEqual(poiController.creationParams.get("expandable"), Boolean.TRUE)) {
                        poiController.sendEvent("mapTapped", emptyArgs);
                    } else if (ValueEquality.areEqual(poiController.creationParams.get("selectablePOIs"), Boolean.TRUE)) {
                        LatLng latLng = poi.position;
                        latLng.getClass();
                        Map position = MapPlatformView.latLngToMap(latLng);
                        Map details = KotlinStd.mapOf(new ValuePair[]{new ValuePair("name", poi.name), new ValuePair("providerId", poi.placeId)});
                        // Copying position into a LinkedHashMap keeps its entries first, with name
                        // and providerId added after. Any equal keys in details overwrite the
                        // position values.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(position);
                        linkedHashMap.putAll(details);
                        poiController.sendEvent("poiSelected", linkedHashMap);
                    }
                    reply.writeNoException();
                    return true;
                }
                return false;
            case 3:
                if (code == 1) {
                    TaggedPair cameraPair2 = (TaggedPair) this.delegate;
                    GoogleMapHandle cameraMap = (GoogleMapHandle) cameraPair2.first;
                    MapPlatformView cameraController = (MapPlatformView) cameraPair2.second;
                    CameraPosition cameraPosition;
                    try {
                        RemoteProxy cameraProxy = cameraMap.remote;
                        // Transaction 1 on the map returns the current camera position, preceded
                        // by a presence flag.
                        Parcel positionReply = cameraProxy.transact(cameraProxy.obtainRequest(), 1);
                        Parcelable.Creator<CameraPosition> creator2 = CameraPosition.CREATOR;
                        int marker2 = ParcelHelper.MARKER;
                        cameraPosition = (CameraPosition) (positionReply.readInt() != 0 ? creator2.createFromParcel(positionReply) : null);
                        positionReply.recycle();
                    } catch (RemoteException e8) {
                        RemoteErrors.rethrow(e8);
                        return false;
                    }
                    // A missing camera position makes this throw NullPointerException before any
                    // event is sent.
                    cameraPosition.getClass();
                    LatLng target = cameraPosition.target;
                    // latitude scale, kept away from zero near the poles
                    double cos = Math.cos(Math.toRadians(target.latitude));
                    // Example: latitude 60 gives 0.5, while latitude 89.9 gives about 0.0017,
                    // which is raised to 0.01.
                    double latitudeScale = cos < 0.01 ? 0.01 : cos;
                    // distance is latitudeScale times 4.0075016E7, divided by 2 to the power of
                    // zoom. At latitude 60 and zoom 10 that is 0.5 * 40075016 / 1024, about 19568,
                    // and each further zoom step halves it. heading and pitch copy bearing and
                    // tilt unchanged.
                    Map cameraState = KotlinStd.mapOf(new ValuePair[]{new ValuePair("latitude", Double.valueOf(target.latitude)), new ValuePair("longitude", Double.valueOf(target.longitude)), new ValuePair("distance", Double.valueOf((latitudeScale * 4.0075016E7d) / Math.pow(2.0d, cameraPosition.zoom))), new ValuePair("heading", Double.valueOf(cameraPosition.bearing)), new ValuePair("pitch", Double.valueOf(cameraPosition.tilt))});
                    cameraController.sendEvent("cameraChanged", cameraState);
                    reply.writeNoException();
                    return true;
                }
                return false;
            default:
                // Kind 4, map click: the tapped LatLng arrives behind a presence flag, and a
                // missing one makes getClass() below throw.
                if (code == 1) {
                    Parcelable.Creator<LatLng> creator3 = LatLng.CREATOR;
                    int marker3 = ParcelHelper.MARKER;
                    if (data.readInt() != 0) {
                        clickedLatLng = creator3.createFromParcel(data);
                    } else {
                        clickedLatLng = null;
                    }
                    ParcelHelper.enforceNoDataAvail(data);
                    MapPlatformView clickController = ((MapEventHandler) this.delegate).controller;
                    clickedLatLng.getClass();
                    if (ValueEquality.areEqual(clickController.creationParams.get("expandable"), Boolean.TRUE)) {
                        clickController.sendEvent("mapTapped", emptyArgs);
                    } else {
                        // When expandable is not set, pointSelected is sent only if selectable is
                        // true; otherwise the click is dropped.
                        if (ValueEquality.areEqual(clickController.creationParams.get("selectable"), Boolean.TRUE)) {
                            clickController.sendEvent("pointSelected", MapPlatformView.latLngToMap(clickedLatLng));
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                return false;
        }
    }

    /**
     * Each constructor pairs one listener descriptor with the kind that dispatchTransaction
     * switches on. The overloads differ only by argument types, such as the trailing byte or char.
     */
    public MapListenerStub(GoogleMapHandle mapHandle, MapEventHandler handler) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 3);
        this.kind = 0;
        this.delegate = handler;
    }

    public MapListenerStub(GoogleMapHandle mapHandle, TaggedPair pair) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 3);
        this.kind = 3;
        this.delegate = pair;
    }

    public MapListenerStub(GoogleMapHandle mapHandle, MapEventHandler handler, byte b) {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener", 3);
        this.kind = 2;
        this.delegate = handler;
    }

    public MapListenerStub(GoogleMapHandle mapHandle, MapEventHandler handler, char c) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 3);
        this.kind = 4;
        this.delegate = handler;
    }

    public MapListenerStub(ObjectTriple triple, MapReadyCallback handler) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
        this.kind = 1;
        this.delegate = handler;
    }
}
