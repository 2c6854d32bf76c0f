/* Stand-in for image_picker's Pigeon SourceCamera. */
package unnamed;

public enum SourceCamera {
    REAR,
    FRONT
}
