/* Stand-in for Guava's AbstractFuture.SynchronizedHelper: compare-and-set of a future's state. */
package unnamed;

public final class FutureStateHelper {
    public static final FutureStateHelper HELPER = new FutureStateHelper();

    public boolean casValue(TimedFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }
}
