/* Stand-in for an AndroidX accessibility action base: a hook that fills a node's info. */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class db0 {
    public final int kind;

    public db0(int kind) {
        this.kind = kind;
    }

    public abstract void h(AccessibilityNodeInfo node, m1 arguments);
}
