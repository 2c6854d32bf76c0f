/* Stand-in for protobuf-lite's ExtensionRegistryLite: the empty registry (a). */
package unnamed;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite a = new ExtensionRegistryLite();
}
