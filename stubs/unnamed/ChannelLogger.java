/* Stand-in for gRPC's ChannelLogger: writes channel events to java.util.logging. */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ChannelLogger {
    private static final Logger LOGGER = Logger.getLogger(ChannelLogger.class.getName());
    private static final Level[] LEVELS = {Level.FINEST, Level.FINER, Level.FINE, Level.FINE};

    /** level is ChannelLogLevel's ordinal + 1: DEBUG 1, INFO 2, WARNING 3, ERROR 4. */
    public void log(String message, int level) {
        LOGGER.log(LEVELS[level - 1], message);
    }
}
