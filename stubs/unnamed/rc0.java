/* Stand-in for image_picker's Pigeon ImagePickerApi: the calls are reached through its implementation, zc0. */
package unnamed;

public interface rc0 {}
