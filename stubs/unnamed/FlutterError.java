/* Stand-in for image_picker's Pigeon FlutterError (code, message; details are always null here). */
package unnamed;

public final class FlutterError extends RuntimeException {
    public final String j;
    public final String k;

    public FlutterError(String code, String message) {
        super(message);
        this.j = code;
        this.k = message;
    }
}
