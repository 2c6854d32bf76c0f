/* Stand-in for Play services' GoogleApiManager: the per-API managers by key and its handler. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class GoogleApiManager {
    public final Map<ApiKey, ApiConnectionManager> managers = new HashMap<>();
    public final Handler handler;

    public GoogleApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }
}
