/* Stand-in for image_picker's ImagePickerPlugin: its activity state (k) while attached, and retrieveLostResults (a). */
package unnamed;

public final class ImagePickerPlugin implements ImagePickerApi, FlutterPlugin {
    public ActivityState k;

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        k = new ActivityState(this, binding);
    }

    @Override
    public void onDetachedFromActivity() {
        if (k == null) return;
        k.release();
        k = null;
    }

    /** The result the delegate kept, or null; without an activity it throws no_activity. */
    public Object a() {
        if (k == null) throw new FlutterError("no_activity", "image_picker plugin requires a foreground activity.");
        return k.l.takeLostResult();
    }
}
