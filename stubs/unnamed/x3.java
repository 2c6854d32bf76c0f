/* Stand-in for androidx.activity's PickVisualMedia.ImageOnly. */
package unnamed;

public final class x3 implements ju0.MediaType {
    public static final x3 a = new x3();

    @Override
    public String mimeType() {
        return "image/*";
    }
}
