/* Stand-in for Play services' TaskCompletionSource. */
package unnamed;

public final class dg1 {
    public final z83 a = new z83();

    public void setResult(Object result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
