/* Stand-in for the Maps SDK's Cap (type, optional bitmap icon, optional reference width): SafeParcelable (fields 2-4), read by TypedParcelCreator(1). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class IconCap extends SafeRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);
    public final int type;
    public final MarkerIcon icon;
    public final Float refWidth;

    public IconCap(int type, MarkerIcon icon, Float refWidth) {
        this.type = type;
        this.icon = icon;
        this.refWidth = refWidth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelUtil.beginObjectHeader(parcel);
        SafeParcelUtil.writeInt(parcel, 2, type);
        SafeParcelUtil.writeIBinder(parcel, 3, icon == null ? null : icon.wrapped.asBinder());
        SafeParcelUtil.writeFloatObject(parcel, 4, refWidth);
        SafeParcelUtil.finishObjectHeader(parcel, start);
    }

    @Override
    protected List<Object> values() {
        return Arrays.asList(type, icon == null ? null : icon.wrapped, refWidth);
    }
}
