/* Stand-in for the Places SDK's SearchNearbyRequest.Builder. */
package unnamed;

import java.util.List;

public final class SearchNearbyRequestBuilder {
    /** The location restriction. */
    public GeoCircle f;
    /** The place fields. */
    public List g;
    /** The rank preference; 1 ranks by distance. */
    public int i;
    /** The most places in the response. */
    public int e;

    public SearchNearbyRequest a() {
        return new SearchNearbyRequest(f, g, i, e);
    }
}
