/* Stand-in for image_picker's Pigeon ImagePickerApi: the calls are reached through its implementation, ImagePickerPlugin. */
package unnamed;

public interface ImagePickerApi {}
