/*
 * Stand-in for image_picker's ImagePickerPlugin.ActivityState: the activity and the delegate that listens to
 * its results, with the four ImagePickerApi message channels set up on the engine's messenger.
 */
package unnamed;

import android.app.Activity;

public final class ActivityState {
    private static final String[] CALLS = {"pickImages", "pickVideos", "pickMedia", "retrieveLostResults"};
    public final Activity activity;
    public final ImagePickerDelegate delegate;
    private final ActivityPluginBinding binding;

    public ActivityState(ImagePickerPlugin plugin, ActivityPluginBinding binding) {
        this.binding = binding;
        this.activity = binding.activity;
        this.delegate = new ImagePickerDelegate(activity);
        binding.resultListeners.add(delegate);
        binding.permissionListeners.add(delegate);
        for (int i = 0; i < CALLS.length; i++) channel(i).setMessageHandler(new ImagePickerHandler(plugin, i));
    }

    private BasicMessageChannel channel(int call) {
        return new BasicMessageChannel(binding.messenger, "dev.flutter.pigeon.image_picker_android.ImagePickerApi." + CALLS[call]);
    }

    /** Removes the channels' handlers and the delegate's listeners. */
    public void release() {
        for (int i = 0; i < CALLS.length; i++) channel(i).setMessageHandler(null);
        binding.resultListeners.remove(delegate);
        binding.permissionListeners.remove(delegate);
    }
}
