/* Stand-in for Play services' GoogleApiManager: the per-API managers by key (j) and its handler (m). */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class GoogleApiManager {
    public final Map<ApiKey, ApiConnectionManager> j = new HashMap<>();
    public final Handler m;

    public GoogleApiManager(Looper looper) {
        this.m = new Handler(looper);
    }
}
