/* Stand-in for an AndroidX accessibility action base: a hook that fills a node's info. */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityAction {
    public final int kind;

    public AccessibilityAction(int kind) {
        this.kind = kind;
    }

    public abstract void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo node, CommandArguments arguments);
}
