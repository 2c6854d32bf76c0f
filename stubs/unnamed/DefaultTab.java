/* Stand-in for androidx.activity's PickVisualMedia.DefaultTab: the tab the system picker opens on (PhotosTab). */
package unnamed;

import android.provider.MediaStore;

public final class DefaultTab {
    public static final DefaultTab PHOTOS_TAB = new DefaultTab(MediaStore.PICK_IMAGES_TAB_IMAGES);
    public final int tab;

    public DefaultTab(int tab) {
        this.tab = tab;
    }
}
