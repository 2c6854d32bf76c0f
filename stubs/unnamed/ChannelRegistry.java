/* Stand-in for Flutter's platform view registry: view factories by view type. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ChannelRegistry {
    public final Map<String, PlatformViewFactory> factories = new HashMap<>();
}
