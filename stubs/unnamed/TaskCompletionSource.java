/* Stand-in for Play services' TaskCompletionSource. */
package unnamed;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        // A null exception here completes the task as a success; Play services throws
        // NullPointerException for it.
        task.complete(null, exception);
    }
}
