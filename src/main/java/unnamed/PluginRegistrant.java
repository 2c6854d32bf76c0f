package unnamed;

/** Adds the app's Flutter plugins to the engine, as a Flutter app's generated registrant does. */
public final class PluginRegistrant {
    private PluginRegistrant() {}

    public static void registerWith(FlutterEngine engine) {
        engine.add(new ImagePickerPlugin());
    }
}
