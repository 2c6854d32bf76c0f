/* Stand-in for image_picker's Pigeon SourceSpecification (type, camera?) and its SourceType. */
package unnamed;

public final class SourceSpecification {
    public enum SourceType {
        CAMERA,
        GALLERY
    }

    public final SourceType type;
    public final SourceCamera camera;

    public SourceSpecification(SourceType type, SourceCamera camera) {
        this.type = type;
        this.camera = camera;
    }
}
