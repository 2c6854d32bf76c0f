/* Stand-in for image_picker's Pigeon MediaSelectionOptions (imageSelectionOptions). */
package unnamed;

public final class en0 {
    public final cd0 a;

    public en0(cd0 imageSelectionOptions) {
        this.a = imageSelectionOptions;
    }
}
