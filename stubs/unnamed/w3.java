/* Stand-in for androidx.activity's PickVisualMedia.ImageAndVideo. */
package unnamed;

public final class w3 implements ju0.MediaType {
    public static final w3 a = new w3();

    @Override
    public String mimeType() {
        return null;
    }
}
