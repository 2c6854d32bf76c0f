/* Stand-in for the Maps SDK's IBitmapDescriptorFactoryDelegate proxy. */
package unnamed;

import android.os.IBinder;

public final class IconFactoryProxy extends RemoteProxy implements IconFactoryRemote {
    public IconFactoryProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
