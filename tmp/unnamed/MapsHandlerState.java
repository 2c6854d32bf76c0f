package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MapsHandlerState {
    public String initialLink = "";
    public boolean disposed;
    public int generation;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MethodChannel channel;
    public final MethodChannel auxiliaryChannel;

    public MapsHandlerState(Context context, BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "just_maps/places", 1);
        auxiliaryChannel = new MethodChannel(messenger, "just_maps/geocoding", 1);
    }
}
