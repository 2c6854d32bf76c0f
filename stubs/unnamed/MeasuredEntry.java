/* Stand-in for the Places SDK's ConnectorAggregation: parcelled sequentially, read by TypedParcelCreator(20). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

public record MeasuredEntry(ParcelValue type, double maxChargeRateKw, int count, Integer availableCount, Integer outOfServiceCount, Instant updateTime) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(20);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(type, flags);
        parcel.writeDouble(maxChargeRateKw);
        parcel.writeInt(count);
        writeOptional(parcel, availableCount, outOfServiceCount, updateTime);
    }
}
