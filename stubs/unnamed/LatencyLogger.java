/* Stand-in for the Places SDK's latency logger: keeps each logged event with its request type and session. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LatencyLogger {
    public final List<ObjectTriple> logged = new ArrayList<>();

    /** Status code: 0 (SUCCESS) for a successful task, 13 (ERROR) otherwise. */
    public static int statusOf(Task task) {
        return task.successful ? 0 : 13;
    }

    public synchronized void log(LatencyEvent event, int requestType, AutocompleteSessionToken session) {
        logged.add(new ObjectTriple(event, requestType, session));
    }
}
