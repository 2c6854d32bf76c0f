/* Stand-in for Flutter's FlutterEngine: the messenger, the platform view registry and the plugins. */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    public final DartExecutor dartExecutor = new DartExecutor();
    public final PlatformViewsController platformViewsController = new PlatformViewsController();
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    public ActivityPluginBinding binding;

    public static final class DartExecutor {
        public final DartMessenger binaryMessenger = new DartMessenger();
    }

    public static final class PlatformViewsController {
        public final ChannelRegistry registry = new ChannelRegistry();
    }

    /** Adds a plugin; one added while an activity is attached is attached to it at once. */
    public void add(FlutterPlugin plugin) {
        plugins.add(plugin);
        if (binding != null) plugin.onAttachedToActivity(binding);
    }

    public void attachToActivity(Activity activity) {
        binding = new ActivityPluginBinding(activity, dartExecutor.binaryMessenger);
        for (FlutterPlugin plugin : plugins) plugin.onAttachedToActivity(binding);
    }

    public void detachFromActivity() {
        for (FlutterPlugin plugin : plugins) plugin.onDetachedFromActivity();
        binding = null;
    }
}
