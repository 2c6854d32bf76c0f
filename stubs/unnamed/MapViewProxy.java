/* Stand-in for the Maps SDK's IMapViewDelegate proxy. */
package unnamed;

import android.os.IBinder;

public final class MapViewProxy extends RemoteProxy {
    public MapViewProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
