/* Stand-in for image_picker's Pigeon SourceSpecification (type, camera?) and its SourceType. */
package unnamed;

public final class SourceSpecification {
    public enum SourceType {
        CAMERA,
        GALLERY
    }

    public final SourceType a;
    public final SourceCamera b;

    public SourceSpecification(SourceType type, SourceCamera camera) {
        this.a = type;
        this.b = camera;
    }
}
