/*
 * Lets a bitmap transformation run on drawables in Glide. The drawable is converted to a bitmap
 * resource backed by Glide's bitmap pool. The delegate transforms that bitmap, and a changed
 * result is wrapped back into a BitmapResourceHolder. The two int arguments go unchanged to both
 * the conversion and the delegate.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableTransformation implements ResourceTransformation {
    public final ResourceTransformation delegate;
    public final boolean isRequired;

    public DrawableTransformation(ResourceTransformation drawableTransformation, boolean required) {
        this.delegate = drawableTransformation;
        this.isRequired = required;
    }

    @Override
    public final ResourceHandle transform(Context context, ResourceHandle resource, int i, int i2) {
        BitmapStore bitmapStore = Glide.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        BitmapResourceHolder d = DrawableConversions.toBitmapResource(bitmapStore, drawable, i, i2);
        if (d != null) {
            ResourceHandle a = this.delegate.transform(context, d, i, i2);
            // If the delegate returns the very resource it was given, nothing changed. The
            // temporary bitmap resource is then recycled, and the original drawable resource is
            // returned.
            if (!a.equals(d)) {
                return new BitmapResourceHolder(context.getResources(), a);
            }
            a.recycle();
            return resource;
        } else if (!this.isRequired) {
            return resource;
        } else {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The cache digest comes from the delegate alone.
        this.delegate.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode use only the delegate, so two instances that differ only in
        // isRequired are equal.
        if (obj instanceof DrawableTransformation) {
            return this.delegate.equals(((DrawableTransformation) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
