/* Stand-in for androidx.activity's PickVisualMedia.DefaultTab: the tab the system picker opens on (PhotosTab). */
package unnamed;

import android.provider.MediaStore;

public final class jw {
    public static final jw k = new jw(MediaStore.PICK_IMAGES_TAB_IMAGES);
    public final int tab;

    public jw(int tab) {
        this.tab = tab;
    }
}
