/* Stand-in for image_picker's Pigeon GeneralOptions (allowMultiple, usePhotoPicker, limit?). */
package unnamed;

public final class GeneralOptions {
    public final boolean allowMultiple;
    public final boolean usePhotoPicker;
    public final Long limit;

    public GeneralOptions(boolean allowMultiple, boolean usePhotoPicker, Long limit) {
        this.allowMultiple = allowMultiple;
        this.usePhotoPicker = usePhotoPicker;
        this.limit = limit;
    }
}
