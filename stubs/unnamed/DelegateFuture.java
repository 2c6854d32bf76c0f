/* Stand-in for Guava's ListenableFuture. */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Typed to Object, unlike Guava's generic ListenableFuture<V>.
 */
public interface DelegateFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
