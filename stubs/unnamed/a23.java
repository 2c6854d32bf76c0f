/* Stand-in for the Places SDK's latency logger: keeps each logged event with its request type and session. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class a23 {
    public final List<ObjectTriple> logged = new ArrayList<>();

    /** Status code: 0 (SUCCESS) for a successful task, 13 (ERROR) otherwise. */
    public static int a(z83 task) {
        return task.d ? 0 : 13;
    }

    public synchronized void c(f12 event, int requestType, sw2 session) {
        logged.add(new ObjectTriple(event, requestType, session));
    }
}
