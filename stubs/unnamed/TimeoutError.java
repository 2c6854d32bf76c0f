/* Stand-in for Guava's TimeoutFuture.TimeoutFutureException. */
package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Keeps its stack trace, unlike Guava's exception, which fills in an empty one.
 */
public final class TimeoutError extends TimeoutException {
    public TimeoutError(String message) {
        super(message);
    }
}
