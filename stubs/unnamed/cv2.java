/* Stand-in for protobuf-lite's ExtensionRegistryLite: the empty registry (a). */
package unnamed;

public final class cv2 {
    public static final cv2 a = new cv2();
}
