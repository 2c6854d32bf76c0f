/* Stand-in for gRPC's EquivalentAddressGroup: a list of socket addresses. */
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressGroup {
    public final List<SocketAddress> addresses;

    public AddressGroup(List<SocketAddress> addresses) {
        this.addresses = Collections.unmodifiableList(new ArrayList<>(addresses));
    }
}
