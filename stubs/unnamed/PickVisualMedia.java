/*
 * Stand-in for androidx.activity's ActivityResultContracts.PickVisualMedia (createIntent) as R8 merged it with other
 * contracts: the int picks the merged variant, and the one used here, 0, is PickVisualMedia.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

public final class PickVisualMedia {
    public PickVisualMedia(int variant) {}

    public Intent createIntent(Context context, PickVisualMediaRequest request) {
        return intent(request, 1);
    }

    static boolean systemPicker() {
        int sdk = Build.VERSION.SDK_INT;
        return sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2;
    }

    /** The system photo picker where there is one, else the document picker; up to max items when max > 1. */
    static Intent intent(PickVisualMediaRequest request, int max) {
        String type = request.a.mimeType();
        Intent intent;
        if (systemPicker()) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            if (type != null) intent.setType(type);
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_LAUNCH_TAB, request.c.tab);
            if (max > 1) intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType(type != null ? type : "*/*");
            if (type == null) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
            if (max > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }
}
