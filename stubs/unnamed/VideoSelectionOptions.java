/* Stand-in for image_picker's Pigeon VideoSelectionOptions (maxDurationSeconds?). */
package unnamed;

public final class VideoSelectionOptions {
    public final Long maxDurationSeconds;

    public VideoSelectionOptions(Long maxDurationSeconds) {
        this.maxDurationSeconds = maxDurationSeconds;
    }
}
