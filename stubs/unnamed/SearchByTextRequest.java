/* Stand-in for the Places SDK's SearchByTextRequest. */
package unnamed;

import java.util.List;

/**
 * Holds only query, fields and result count; the SDK's request also takes location and type
 * filters.
 */
public final class SearchByTextRequest {
    public final String query;
    public final List placeFields;
    public final int maxResultCount;

    SearchByTextRequest(String query, List placeFields, int maxResultCount) {
        this.query = query;
        this.placeFields = placeFields;
        this.maxResultCount = maxResultCount;
    }

    /** builder(query, placeFields). */
    public static SearchByTextRequestBuilder builder(String query, List placeFields) {
        return new SearchByTextRequestBuilder(query, placeFields);
    }
}
