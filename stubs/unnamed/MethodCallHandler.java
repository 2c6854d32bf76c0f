/* Stand-in for Flutter's MethodChannel.MethodCallHandler (arguments in the order the app's handlers take them). */
package unnamed;

public interface MethodCallHandler {
    void h(MethodResult result, MethodCall call);
}
