/* Stand-in for Glide's DrawableToBitmapConverter. */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableConversions {
    private DrawableConversions() {}

    /** The drawable's own bitmap, or the drawable drawn at the given size (its own where not positive); else null. */
    public static BitmapResourceHolder toBitmapResource(BitmapStore store, Drawable drawable, int width, int height) {
        drawable = drawable.getCurrent();
        if (drawable instanceof BitmapDrawable) {
            return new BitmapResourceHolder(((BitmapDrawable) drawable).getBitmap(), null);
        }
        // Glide uses the intrinsic size only for Target.SIZE_ORIGINAL, not for any non-positive
        // size.
        int w = width > 0 ? width : drawable.getIntrinsicWidth();
        int h = height > 0 ? height : drawable.getIntrinsicHeight();
        if (drawable instanceof Animatable || w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = store.get(w, h, Bitmap.Config.ARGB_8888);
        // Draws without Glide's bitmap-drawable lock.
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        canvas.setBitmap(null);
        return new BitmapResourceHolder(bitmap, store);
    }
}
