/* Stand-in for image_picker's Pigeon FlutterError (code, message; details are always null here). */
package unnamed;

public final class g40 extends RuntimeException {
    public final String j;
    public final String k;

    public g40(String code, String message) {
        super(message);
        this.j = code;
        this.k = message;
    }
}
