/* Stand-in for Flutter's FlutterEngine: the messenger (c.o), the platform view registry (s.j) and the plugins. */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    public final DartExecutor c = new DartExecutor();
    public final PlatformViewsController s = new PlatformViewsController();
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    public ActivityPluginBinding binding;

    public static final class DartExecutor {
        public final DartMessenger o = new DartMessenger();
    }

    public static final class PlatformViewsController {
        public final ChannelRegistry j = new ChannelRegistry();
    }

    /** Adds a plugin; one added while an activity is attached is attached to it at once. */
    public void add(FlutterPlugin plugin) {
        plugins.add(plugin);
        if (binding != null) plugin.onAttachedToActivity(binding);
    }

    public void attachToActivity(Activity activity) {
        binding = new ActivityPluginBinding(activity, c.o);
        for (FlutterPlugin plugin : plugins) plugin.onAttachedToActivity(binding);
    }

    public void detachFromActivity() {
        for (FlutterPlugin plugin : plugins) plugin.onDetachedFromActivity();
        binding = null;
    }
}
