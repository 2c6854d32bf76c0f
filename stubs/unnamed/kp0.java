/* Stand-in for Flutter's MethodChannel.MethodCallHandler (arguments in the order the app's handlers take them). */
package unnamed;

public interface kp0 {
    void h(MethodResult result, gp0 call);
}
