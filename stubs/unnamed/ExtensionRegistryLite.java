/* Stand-in for protobuf-lite's ExtensionRegistryLite: the empty registry. */
package unnamed;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();
}
