/*
 * Maps an int mode to a rule for which int event types pass.
 */
package unnamed;

public final class EventFilter {
    public static final EventFilter STRICT = new EventFilter(2);
    public static final EventFilter RELAXED = new EventFilter(1);
    public static final EventFilter NONE = new EventFilter(0);

    public final int mode;

    public EventFilter(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 passes nothing and mode 1 passes every type except 3 and 5. Any other mode, not only
     * 2, passes just type 2.
     */
    public final boolean allows(int eventType) {
        switch (this.mode) {
            case 0: // NONE
                return false;
            case 1: // RELAXED
                return eventType != 3 && eventType != 5;
            default: // STRICT
                return eventType == 2;
        }
    }
}
