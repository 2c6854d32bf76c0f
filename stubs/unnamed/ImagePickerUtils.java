/* Stand-in for image_picker's ImagePickerUtils: the pick limit (getLimitFromOption) and the usePhotoPicker gate. */
package unnamed;

import android.provider.MediaStore;

public final class ImagePickerUtils {
    private ImagePickerUtils() {}

    /** The limit asked for when it is below the most items the picker takes, else that most. */
    public static int getLimitFromOption(GeneralOptions options) {
        int max = PickVisualMedia.systemPicker() ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        return options.limit != null && options.limit < max ? options.limit.intValue() : max;
    }

    public static boolean shouldUsePhotoPicker(boolean usePhotoPicker) {
        return usePhotoPicker;
    }
}
