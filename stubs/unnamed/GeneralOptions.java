/* Stand-in for image_picker's Pigeon GeneralOptions (allowMultiple, usePhotoPicker, limit?). */
package unnamed;

public final class GeneralOptions {
    public final boolean a;
    public final boolean b;
    public final Long c;

    public GeneralOptions(boolean allowMultiple, boolean usePhotoPicker, Long limit) {
        this.a = allowMultiple;
        this.b = usePhotoPicker;
        this.c = limit;
    }
}
