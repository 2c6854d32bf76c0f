/* Stand-in for Play services' TaskExecutors. */
package unnamed;

public final class TaskExecutors {
    public static final MainThreadExecutor a = new MainThreadExecutor();

    private TaskExecutors() {}
}
