/* Stand-in for Play services' RootTelemetryConfiguration: SafeParcelable (fields 1-5), read by TypedParcelCreator(0). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class FlagConfig extends SafeRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(0);
    public final int version;
    public final boolean invocationsEnabled;
    public final boolean timingsEnabled;
    public final int batchPeriodMillis;
    public final int maxInvocations;

    public FlagConfig(int version, boolean invocationsEnabled, boolean timingsEnabled, int batchPeriodMillis, int maxInvocations) {
        this.version = version;
        this.invocationsEnabled = invocationsEnabled;
        this.timingsEnabled = timingsEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxInvocations = maxInvocations;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelUtil.beginObjectHeader(parcel);
        SafeParcelUtil.writeInt(parcel, 1, version);
        SafeParcelUtil.writeBoolean(parcel, 2, invocationsEnabled);
        SafeParcelUtil.writeBoolean(parcel, 3, timingsEnabled);
        SafeParcelUtil.writeInt(parcel, 4, batchPeriodMillis);
        SafeParcelUtil.writeInt(parcel, 5, maxInvocations);
        SafeParcelUtil.finishObjectHeader(parcel, start);
    }

    @Override
    protected List<Object> values() {
        return Arrays.asList(version, invocationsEnabled, timingsEnabled, batchPeriodMillis, maxInvocations);
    }
}
