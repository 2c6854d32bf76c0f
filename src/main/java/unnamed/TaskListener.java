package unnamed;

/** Hands the places of a Places response to its callback: kind 6 takes a nearby response, kind 5 a text search one. */
public final class TaskListener implements OnSuccessListener {
    private final int kind;
    private final SuccessCallback callback;

    public TaskListener(int kind, SuccessCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        callback.invoke(kind == 6 ? ((PlacesClient.NearbyResponse) response).getPlaces() : ((PlacesClient.TextResponse) response).getPlaces());
    }
}
