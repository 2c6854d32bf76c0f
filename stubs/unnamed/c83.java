/* Stand-in for the Places SDK's SearchNearbyRequest.Builder. */
package unnamed;

import java.util.List;

public final class c83 {
    /** The location restriction. */
    public GeoCircle f;
    /** The place fields. */
    public List g;
    /** The rank preference; 1 ranks by distance. */
    public int i;
    /** The most places in the response. */
    public int e;

    public hc a() {
        return new hc(f, g, i, e);
    }
}
