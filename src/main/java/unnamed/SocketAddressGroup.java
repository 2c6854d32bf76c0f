/*
 * Wraps an address list as an order-insensitive value. The hash is the sum of the element hashes,
 * and equality compares hash, size and containment.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class SocketAddressGroup {
    public final Collection addresses;
    public final int hash;

    public SocketAddressGroup(AddressGroup addressGroup) {
        Checks.checkNotNull(addressGroup, "");
        List list = addressGroup.addresses;
        // Lists of 10 or more are copied into a HashSet, so the contains lookups made by another
        // group's equals are hashed. Shorter lists keep the same list object. A HashSet also drops
        // duplicate addresses, which lowers the size that equals compares.
        if (list.size() < 10) {
            this.addresses = list;
        } else {
            this.addresses = new HashSet(list);
        }
        int i = 0;
        // The sum runs over the original list, duplicates included, and wraps on int overflow; [a,
        // b] and [b, a] give the same hash and compare equal.
        for (SocketAddress hashCode : (List<SocketAddress>) list) {
            i += hashCode.hashCode();
        }
        this.hash = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocketAddressGroup)) {
            return false;
        }
        SocketAddressGroup socketAddressGroup = (SocketAddressGroup) obj;
        if (socketAddressGroup.hash == this.hash && socketAddressGroup.addresses.size() == this.addresses.size() && socketAddressGroup.addresses.containsAll(this.addresses)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.addresses.toString();
    }
}
