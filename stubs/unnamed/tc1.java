/* Stand-in for image_picker's Pigeon SourceSpecification (type, camera?) and its SourceType. */
package unnamed;

public final class tc1 {
    public enum SourceType {
        CAMERA,
        GALLERY
    }

    public final SourceType a;
    public final rc1 b;

    public tc1(SourceType type, rc1 camera) {
        this.a = type;
        this.b = camera;
    }
}
