/* Stand-in for androidx.activity's PickVisualMedia.ImageAndVideo. */
package unnamed;

public final class ImageAndVideo implements PickVisualMediaRequest.MediaType {
    public static final ImageAndVideo INSTANCE = new ImageAndVideo();

    @Override
    public String mimeType() {
        return null;
    }
}
