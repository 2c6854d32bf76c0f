/* Stand-in for Play services' Feature (name, old version, version, flag): SafeParcelable (fields 1-4), read by TypedParcelCreator(2). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class VersionedFeature extends SafeRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(2);
    public final String name;
    public final int oldVersion;
    public final long version;
    public final boolean flag;

    public VersionedFeature(String name, int oldVersion, long version, boolean flag) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelUtil.beginObjectHeader(parcel);
        SafeParcelUtil.writeString(parcel, 1, name);
        SafeParcelUtil.writeInt(parcel, 2, oldVersion);
        SafeParcelUtil.writeLong(parcel, 3, version);
        SafeParcelUtil.writeBoolean(parcel, 4, flag);
        SafeParcelUtil.finishObjectHeader(parcel, start);
    }

    @Override
    protected List<Object> values() {
        return Arrays.asList(name, oldVersion, version, flag);
    }
}
