/* Stand-in for Glide's BitmapResource (bitmap, pool) and LazyBitmapDrawableResource (resources, bitmap resource). */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResourceHolder implements ResourceHandle {
    private final Bitmap bitmap;
    private final BitmapStore store;
    private final Resources resources;
    private final ResourceHandle inner;

    /** A null store leaves the bitmap to its owner on recycle. */
    public BitmapResourceHolder(Bitmap bitmap, BitmapStore store) {
        // Glide's BitmapResource rejects a null bitmap or pool, but this stub checks neither.
        this.bitmap = bitmap;
        this.store = store;
        this.resources = null;
        this.inner = null;
    }

    public BitmapResourceHolder(Resources resources, ResourceHandle inner) {
        this.bitmap = null;
        this.store = null;
        this.resources = resources;
        this.inner = inner;
    }

    @Override
    public Object get() {
        return inner == null ? bitmap : new BitmapDrawable(resources, (Bitmap) inner.get());
    }

    @Override
    public void recycle() {
        if (inner != null) {
            inner.recycle();
        } else if (store != null) {
            store.put(bitmap);
        }
    }
}
