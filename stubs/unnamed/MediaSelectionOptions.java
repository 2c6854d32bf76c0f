/* Stand-in for image_picker's Pigeon MediaSelectionOptions (imageSelectionOptions). */
package unnamed;

public final class MediaSelectionOptions {
    public final ImageSelectionOptions imageSelectionOptions;

    /**
     * Null is kept here; Pigeon's setter throws for this required field.
     */
    public MediaSelectionOptions(ImageSelectionOptions imageSelectionOptions) {
        this.imageSelectionOptions = imageSelectionOptions;
    }
}
