/* Stand-in for the Places SDK's SearchNearbyRequest.Builder. */
package unnamed;

import java.util.List;

public final class SearchNearbyRequestBuilder {
    public GeoCircle locationRestriction;
    public List placeFields;
    /** The rank preference; 1 ranks by distance. */
    public int rankPreference;
    /** The most places in the response. */
    public int maxResultCount;

    public SearchNearbyRequest build() {
        return new SearchNearbyRequest(locationRestriction, placeFields, rankPreference, maxResultCount);
    }
}
