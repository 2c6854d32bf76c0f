/* Stand-in for protobuf-lite's Parser. */
package unnamed;

public interface gc2 {
    nb2 a(cm0 input, cv2 extensionRegistry) throws xc2;
}
