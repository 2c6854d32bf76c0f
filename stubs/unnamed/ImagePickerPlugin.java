/* Stand-in for image_picker's ImagePickerPlugin: its activity state while attached, and retrieveLostResults. */
package unnamed;

public final class ImagePickerPlugin implements ImagePickerApi, FlutterPlugin {
    public ActivityState activityState;

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activityState = new ActivityState(this, binding);
    }

    @Override
    public void onDetachedFromActivity() {
        if (activityState == null) return;
        activityState.release();
        activityState = null;
    }

    /** The result the delegate kept, or null; without an activity it throws no_activity. */
    public Object retrieveLostResults() {
        if (activityState == null) throw new FlutterError("no_activity", "image_picker plugin requires a foreground activity.");
        return activityState.delegate.takeLostResult();
    }
}
