/* Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher. */
package unnamed;

import java.io.Closeable;

public abstract class ExecutorDispatcher extends Dispatcher implements Closeable {
}
