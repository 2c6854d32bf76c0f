/* Stand-in for image_picker's ImagePickerPlugin: its activity state (k) while attached, and retrieveLostResults (a). */
package unnamed;

public final class zc0 implements rc0, FlutterPlugin {
    public nl k;

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        k = new nl(this, binding);
    }

    @Override
    public void onDetachedFromActivity() {
        if (k == null) return;
        k.release();
        k = null;
    }

    /** The result the delegate kept, or null; without an activity it throws no_activity. */
    public Object a() {
        if (k == null) throw new g40("no_activity", "image_picker plugin requires a foreground activity.");
        return k.l.takeLostResult();
    }
}
