/* Stand-in for Play services' BinderWrapper (parcelled as the binder alone): parcelled sequentially, read by TypedParcelCreator(3). */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public record BinderToken(IBinder binder) implements ParcelRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(3);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
    }
}
