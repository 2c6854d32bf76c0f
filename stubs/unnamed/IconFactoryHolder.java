/* Stand-in for the Maps SDK's BitmapDescriptorFactory: the bitmap factory of the map service, set with the first map. */
package unnamed;

public final class IconFactoryHolder {
    public static IconFactoryRemote factory;

    private IconFactoryHolder() {}
}
