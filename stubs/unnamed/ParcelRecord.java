/* Stand-in for the parcelize/AutoValue plumbing of the Places model classes: no file descriptors, nullable values as a flag then the value. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.function.Function;
import java.util.function.IntFunction;

public interface ParcelRecord extends Parcelable {
    @Override
    default int describeContents() {
        return 0;
    }

    /** Writes each value as 0 then the String, Integer or Serializable, or as 1 when it is null. */
    default void writeOptional(Parcel parcel, Object... values) {
        for (Object value : values) {
            parcel.writeInt(value == null ? 1 : 0);
            if (value instanceof String) {
                parcel.writeString((String) value);
            } else if (value instanceof Integer) {
                parcel.writeInt((Integer) value);
            } else if (value != null) {
                parcel.writeSerializable((Serializable) value);
            }
        }
    }

    static <T> Parcelable.Creator<T> creator(Function<Parcel, T> read, IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                return read.apply(parcel);
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
