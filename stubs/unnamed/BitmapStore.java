/* Stand-in for Glide's BitmapPool, as its BitmapPoolAdapter: makes new bitmaps and recycles those put back. */
package unnamed;

import android.graphics.Bitmap;

public class BitmapStore {
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
