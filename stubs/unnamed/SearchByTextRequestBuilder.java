/* Stand-in for the Places SDK's SearchByTextRequest.Builder. */
package unnamed;

import java.util.List;

public final class SearchByTextRequestBuilder {
    private final String query;
    private final List placeFields;
    /** The most places in the response. */
    public int maxResultCount;

    SearchByTextRequestBuilder(String query, List placeFields) {
        this.query = query;
        this.placeFields = placeFields;
    }

    public SearchByTextRequest build() {
        return new SearchByTextRequest(query, placeFields, maxResultCount);
    }
}
