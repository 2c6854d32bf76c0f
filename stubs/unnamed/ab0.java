/* Stand-in for Play services' GoogleApiManager: the per-API managers by key (j) and its handler (m). */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class ab0 {
    public final Map<p5, nq1> j = new HashMap<>();
    public final Handler m;

    public ab0(Looper looper) {
        this.m = new Handler(looper);
    }
}
