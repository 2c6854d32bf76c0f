/* Stand-in for Flutter's FlutterPlugin with ActivityAware: a plugin attached to, and detached from, an activity. */
package unnamed;

public interface FlutterPlugin {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
