/* Stand-in for androidx.activity's ActivityResultContracts.PickMultipleVisualMedia(maxItems) (createIntent). */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class PickMultipleVisualMedia {
    private final int maxItems;

    /**
     * Nothing here checks that maxItems exceeds 1; androidx.activity's constructor throws
     * otherwise.
     */
    public PickMultipleVisualMedia(int maxItems) {
        this.maxItems = maxItems;
    }

    public Intent createIntent(Context context, PickVisualMediaRequest request) {
        return PickVisualMedia.intent(request, Math.min(maxItems, request.b));
    }
}
