/* Stand-in for AndroidX's ContextCompat.checkSelfPermission. */
package unnamed;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {}

    public static int checkSelfPermission(Context context, String permission) {
        // Has no non-null check on permission, unlike AndroidX, which throws.
        return context.checkSelfPermission(permission);
    }
}
