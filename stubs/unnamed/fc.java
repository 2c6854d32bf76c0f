/* Stand-in for the Places SDK's SearchByTextRequest. */
package unnamed;

import java.util.List;

public final class fc {
    public final String query;
    public final List placeFields;
    public final int maxResultCount;

    fc(String query, List placeFields, int maxResultCount) {
        this.query = query;
        this.placeFields = placeFields;
        this.maxResultCount = maxResultCount;
    }

    /** builder(query, placeFields). */
    public static n63 a(String query, List placeFields) {
        return new n63(query, placeFields);
    }
}
