/* Stand-in for Play services' ConnectionResult (status code and message): a Parcelable with its own creator. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public record ConnectionOutcome(int statusCode, String message) implements ParcelRecord {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = ParcelRecord.creator(p -> new ConnectionOutcome(p.readInt(), p.readString()), ConnectionOutcome[]::new);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeString(message);
    }
}
