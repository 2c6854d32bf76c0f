/* Stand-in for a library's scheduled-task handle. */
package unnamed;

public interface Scheduler {
    void cancel();
}
