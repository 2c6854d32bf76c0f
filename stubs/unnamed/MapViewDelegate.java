/* Stand-in for the Maps SDK's MapView delegate: the map service's view, shown in the MapView's frame. */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

public final class MapViewDelegate {
    public final ViewGroup container;
    public final MapViewProxy remote;

    public MapViewDelegate(ViewGroup container, MapViewProxy remote) {
        this.container = container;
        this.remote = remote;
    }

    /** Creates the service's view and puts it in the container. */
    public void onCreate() {
        try {
            Parcel request = remote.obtainRequest();
            ParcelHelper.writeParcelable(request, new Bundle());
            remote.transactVoid(request, 2);
            Parcel reply = remote.transact(remote.obtainRequest(), 8);
            View view = (View) ObjectWrap.unwrap(ObjectWrap.asInterface(reply.readStrongBinder()));
            reply.recycle();
            container.removeAllViews();
            container.addView(view);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }

    /** A call without arguments, such as 12 onStart or 3 onResume. */
    public void call(int code) {
        try {
            remote.transactVoid(remote.obtainRequest(), code);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }

    public void getMapAsync(MapReadyCallback callback) {
        try {
            Parcel request = remote.obtainRequest();
            ParcelHelper.writeBinder(request, new MapListenerStub(null, callback));
            remote.transactVoid(request, 9);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }
}
