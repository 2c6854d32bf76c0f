/* Stand-in for an unidentified Play services model of three ints and a flag: SafeParcelable (fields 1-4), read by TypedParcelCreator(4). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class IntSettings extends SafeRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(4);
    public final int first;
    public final int second;
    public final int third;
    public final boolean flag;

    public IntSettings(int first, int second, int third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelUtil.beginObjectHeader(parcel);
        SafeParcelUtil.writeInt(parcel, 1, first);
        SafeParcelUtil.writeInt(parcel, 2, second);
        SafeParcelUtil.writeInt(parcel, 3, third);
        SafeParcelUtil.writeBoolean(parcel, 4, flag);
        SafeParcelUtil.finishObjectHeader(parcel, start);
    }

    @Override
    protected List<Object> values() {
        return Arrays.asList(first, second, third, flag);
    }
}
