/* Stand-in for a library object holding a pending scheduled task under its lock. */
package unnamed;

public final class Tracker {
    public final Object lock = new Object();
    public Object scheduler;
}
