package unnamed;

/** Answers a failed places call with "places_unavailable" and the failure's message, unless cleaned up since. */
public final class FailureCallback implements OnFailureListener {
    private final MapsHandlerState state;
    private final MethodResult result;
    private final int generation;

    // mode: 1 for nearby, 0 for search; both answer alike.
    public FailureCallback(MapsHandlerState state, MethodResult result, int mode) {
        this.state = state;
        this.result = result;
        this.generation = state.generation;
    }

    @Override
    public void onFailure(Exception exception) {
        if (state.isCurrent(generation)) result.error("places_unavailable", exception.getMessage(), null);
    }
}
