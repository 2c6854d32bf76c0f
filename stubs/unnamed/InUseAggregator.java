/* Stand-in for gRPC's InUseStateAggregator: the objects now marked in use. */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class InUseAggregator {
    public final Set<Object> inUseObjects = new HashSet<>();
}
