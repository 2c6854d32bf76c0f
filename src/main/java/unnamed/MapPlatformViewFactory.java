package unnamed;

import android.content.Context;

import it.zenrania.justmaps.MainActivity;

import java.util.Map;

/**
 * Makes the "just_maps/map" platform views. hasMapView is true when a Maps API key is configured;
 * without one the views show their "unconfiguredMessage".
 */
public final class MapPlatformViewFactory extends PlatformViewFactory {
    public final MainActivity activity;
    public final BinaryMessenger messenger;
    public final boolean hasMapView;

    public MapPlatformViewFactory(MainActivity activity, BinaryMessenger messenger, boolean hasMapView) {
        this.activity = activity;
        this.messenger = messenger;
        this.hasMapView = hasMapView;
    }

    @Override
    public HostedView create(Context context, int viewId, Object args) {
        return new MapPlatformView(this.activity, context, this.messenger, viewId, args instanceof Map ? (Map) args : NoEntries.INSTANCE, this.hasMapView);
    }
}
