/* Stand-in for the Maps SDK's IGoogleMapDelegate proxy. */
package unnamed;

import android.os.IBinder;

public final class GoogleMapDelegateProxy extends RemoteProxy {
    public GoogleMapDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
