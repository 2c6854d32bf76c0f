package unnamed;

/**
 * The view's map-ready callback; MapListenerStub runs its body when the map service reports the map.
 */
public final class MapReadyCallback {
    public final MapPlatformView controller;

    public MapReadyCallback(MapPlatformView controller) {
        this.controller = controller;
    }
}
