/* Stand-in for image_picker's Pigeon VideoSelectionOptions (maxDurationSeconds?). */
package unnamed;

public final class tl1 {
    public final Long a;

    public tl1(Long maxDurationSeconds) {
        this.a = maxDurationSeconds;
    }
}
