/* Stand-in for Flutter's MethodChannel.MethodCallHandler (arguments in the order the app's handlers take them). */
package unnamed;

public interface MethodCallHandler {
    void onMethodCall(MethodResult result, MethodCall call);
}
