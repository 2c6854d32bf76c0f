/* Stand-in for image_picker's Pigeon ImageSelectionOptions; the picked images are not resized here. */
package unnamed;

public final class ImageSelectionOptions {}
