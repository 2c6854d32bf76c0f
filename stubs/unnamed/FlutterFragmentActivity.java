/*
 * Stand-in for Flutter's FlutterFragmentActivity (the Flutter host is not rebuilt here): an Activity that creates a
 * FlutterEngine when it is created and lets the subclass configure it, cleans it up when destroyed, and hands
 * activity and permission results to the plugins' listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class FlutterFragmentActivity extends Activity {
    public FlutterFragment flutterFragment;
    public FlutterEngine engine;
    private final FragmentManager fragments = new FragmentManager();

    public static final class FragmentManager {
        public final Map<String, Object> byTag = new HashMap<>();

        public Object findFragmentByTag(String tag) {
            return byTag.get(tag);
        }
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /**
     * Does nothing, while Flutter's default registers the generated plugins unless the engine was
     * injected.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        engine.attachToActivity(this);
        configureFlutterEngine(engine);
    }

    @Override
    protected void onDestroy() {
        cleanUpFlutterEngine(engine);
        engine.detachFromActivity();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (engine.binding == null) return;
        // Stops at the first listener that returns true, as the permission loop does too;
        // Flutter's registry calls every listener.
        for (ActivityPluginBinding.ResultListener listener : engine.binding.resultListeners) {
            if (listener.onActivityResult(requestCode, resultCode, data)) return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (engine.binding == null) return;
        for (ActivityPluginBinding.PermissionListener listener : engine.binding.permissionListeners) {
            if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) return;
        }
    }
}
