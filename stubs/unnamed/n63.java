/* Stand-in for the Places SDK's SearchByTextRequest.Builder. */
package unnamed;

import java.util.List;

public final class n63 {
    private final String query;
    private final List placeFields;
    /** The most places in the response. */
    public int g;

    n63(String query, List placeFields) {
        this.query = query;
        this.placeFields = placeFields;
    }

    public fc a() {
        return new fc(query, placeFields, g);
    }
}
