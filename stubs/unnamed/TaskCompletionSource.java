/* Stand-in for Play services' TaskCompletionSource. */
package unnamed;

public final class TaskCompletionSource {
    public final Task a = new Task();

    public void setResult(Object result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
