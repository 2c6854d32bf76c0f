/* Stand-in for the Maps SDK's GoogleMap: the ready map, reached through its delegate. */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class GoogleMapHandle {
    public final GoogleMapDelegateProxy remote;
    /** The UiSettings, fetched once. */
    public Object uiSettings;

    public GoogleMapHandle(GoogleMapDelegateProxy remote) {
        this.remote = remote;
    }

    /** The new marker, or null when the map made none. */
    public MarkerHandle addMarker(MarkerSpec spec) {
        IBinder marker = add(Guard.checkNotNull(spec, "MarkerOptions must not be null."), 11);
        return marker == null ? null : new MarkerHandle(new MarkerDelegateProxy(marker, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 2));
    }

    public void addPolyline(PolylineSpec spec) {
        Guard.checkNotNullValue(add(Guard.checkNotNull(spec, "PolylineOptions must not be null"), 9));
    }

    private IBinder add(Parcelable spec, int code) {
        try {
            Parcel request = remote.obtainRequest();
            ParcelHelper.writeParcelable(request, spec);
            Parcel reply = remote.transact(request, code);
            IBinder binder = reply.readStrongBinder();
            reply.recycle();
            return binder;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
    }
}
