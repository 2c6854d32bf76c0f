/* Stand-in for androidx.activity's PickVisualMedia.VideoOnly. */
package unnamed;

public final class y3 implements ju0.MediaType {
    public static final y3 a = new y3();

    @Override
    public String mimeType() {
        return "video/*";
    }
}
