package unnamed;

public final class PluginRegistrant {
    public static void registerWith(FlutterEngine engine) {}
}
