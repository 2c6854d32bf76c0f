/* Stand-in for the Places SDK's SearchNearbyRequest. */
package unnamed;

import java.util.List;

public final class SearchNearbyRequest {
    public final GeoCircle locationRestriction;
    public final List placeFields;
    /**
     * An int here; the SDK uses its RankPreference enum.
     */
    public final int rankPreference;
    public final int maxResultCount;

    SearchNearbyRequest(GeoCircle locationRestriction, List placeFields, int rankPreference, int maxResultCount) {
        this.locationRestriction = locationRestriction;
        this.placeFields = placeFields;
        this.rankPreference = rankPreference;
        this.maxResultCount = maxResultCount;
    }
}
