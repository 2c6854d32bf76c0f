/* Stand-in for androidx.activity's PickVisualMedia.ImageOnly. */
package unnamed;

public final class ImageOnly implements PickVisualMediaRequest.MediaType {
    public static final ImageOnly INSTANCE = new ImageOnly();

    @Override
    public String mimeType() {
        return "image/*";
    }
}
