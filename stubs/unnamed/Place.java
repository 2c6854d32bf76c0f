/* Stand-in for the Places SDK's Place: a place, holding only the fields a request asked for (the others are null). */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place {
    public enum Field { ID, DISPLAY_NAME, FORMATTED_ADDRESS, LOCATION }

    private final String id;
    private final String displayName;
    private final String formattedAddress;
    private final LatLng location;

    public Place(String id, String displayName, String formattedAddress, LatLng location) {
        this.id = id;
        this.displayName = displayName;
        this.formattedAddress = formattedAddress;
        this.location = location;
    }

    /** This place with only the given fields. */
    Place select(List fields) {
        return new Place(fields.contains(Field.ID) ? id : null, fields.contains(Field.DISPLAY_NAME) ? displayName : null,
                fields.contains(Field.FORMATTED_ADDRESS) ? formattedAddress : null,
                fields.contains(Field.LOCATION) ? location : null);
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public LatLng getLocation() {
        return location;
    }
}
