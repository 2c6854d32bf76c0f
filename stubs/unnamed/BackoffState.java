/* Stand-in for gRPC's AtomicBackoff: a named value that callers back off. */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class BackoffState {
    public static final Logger LOGGER = Logger.getLogger(BackoffState.class.getName());
    public final String name;
    public final AtomicLong current;

    public BackoffState(String name, long value) {
        this.name = name;
        this.current = new AtomicLong(value);
    }
}
