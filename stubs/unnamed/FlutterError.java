/* Stand-in for image_picker's Pigeon FlutterError (code, message; details are always null here). */
package unnamed;

public final class FlutterError extends RuntimeException {
    public final String code;
    public final String message;

    public FlutterError(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
