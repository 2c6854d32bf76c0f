/* Stand-in for Glide's Transformation (a Key): turns a resource into another; equals and hashCode are its own. */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public interface ResourceTransformation {
    ResourceHandle transform(Context context, ResourceHandle resource, int width, int height);

    void updateDigest(MessageDigest messageDigest);
}
