/* Stand-in for androidx.activity's PickVisualMediaRequest (media type, maxItems, defaultTab) and VisualMediaType. */
package unnamed;

public final class PickVisualMediaRequest {
    public interface MediaType {
        /** The MIME type picked, or null for images and videos. */
        String mimeType();
    }

    public MediaType a;
    public int b;
    public DefaultTab c;
}
