/* Stand-in for the Maps SDK's CameraUpdateFactory: the camera update factory of the map service, set with the first map. */
package unnamed;

public final class CameraFactoryHolder {
    public static RemoteProxy factory;

    private CameraFactoryHolder() {}
}
