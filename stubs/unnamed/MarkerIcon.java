/* Stand-in for the Maps SDK's BitmapDescriptor: a wrapped icon made by the map service. */
package unnamed;

public final class MarkerIcon {
    public final WrappedObject wrapped;

    public MarkerIcon(WrappedObject wrapped) {
        this.wrapped = wrapped;
    }
}
