/* Stand-in for the Maps SDK's IUiSettingsDelegate proxy. */
package unnamed;

import android.os.IBinder;

public final class UiSettingsDelegateProxy extends RemoteProxy {
    public UiSettingsDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
