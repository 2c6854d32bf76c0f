package unnamed;

/**
 * The view's marker, map and POI click listener; MapListenerStub runs its bodies and reports to this
 * view.
 */
public final class MapEventHandler {
    public final MapPlatformView controller;

    public MapEventHandler(MapPlatformView controller) {
        this.controller = controller;
    }
}
