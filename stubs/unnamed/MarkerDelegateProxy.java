/* Stand-in for the Maps SDK's IMarkerDelegate proxy. */
package unnamed;

import android.os.IBinder;

public final class MarkerDelegateProxy extends RemoteProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
