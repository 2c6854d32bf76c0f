/* Stand-in for androidx.activity's ActivityResultContracts.PickMultipleVisualMedia(maxItems) (createIntent). */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class v3 {
    private final int maxItems;

    public v3(int maxItems) {
        this.maxItems = maxItems;
    }

    public Intent C(Context context, ju0 request) {
        return a4.intent(request, Math.min(maxItems, request.b));
    }
}
