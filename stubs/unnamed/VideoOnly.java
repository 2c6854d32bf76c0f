/* Stand-in for androidx.activity's PickVisualMedia.VideoOnly. */
package unnamed;

public final class VideoOnly implements PickVisualMediaRequest.MediaType {
    public static final VideoOnly INSTANCE = new VideoOnly();

    @Override
    public String mimeType() {
        return "video/*";
    }
}
