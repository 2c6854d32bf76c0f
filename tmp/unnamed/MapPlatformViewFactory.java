package unnamed;

import android.content.Context;

import it.zenrania.justmaps.MainActivity;

public final class MapPlatformViewFactory extends PlatformViewFactory {
    public MapPlatformViewFactory(MainActivity activity, BinaryMessenger messenger, boolean hasMapView) {}

    @Override
    public HostedView create(Context context, int viewId, Object args) {
        return null;
    }
}
