/* Stand-in for Play services' SafeParcelReader/SafeParcelWriter (the SafeParcelable wire format) and Pigeon's deepEquals/deepHash. */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class SafeParcelUtil {
    private static final int OBJECT_HEADER = 20293;

    private SafeParcelUtil() {}

    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    public static int validateHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void checkSize(Parcel parcel, int header, int expected) {
        expectSize(parcel, readSize(parcel, header), expected);
    }

    private static void expectSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static Float readFloat(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        expectSize(parcel, size, 4);
        return parcel.readFloat();
    }

    /** A long field: null when empty, else the value, then on to the field's end. */
    private static <T> T readSized(Parcel parcel, int header, Function<Parcel, T> read) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) return null;
        T value = read.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readString);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readStrongBinder);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSized(parcel, header, creator::createFromParcel);
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /** Writes a long field header (or the object header) with a size to fill in; returns where the value starts. */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObjectHeader(Parcel parcel) {
        return begin(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A nullable long field: left out when null, so the reader keeps its default. */
    private static <T> void writeSized(Parcel parcel, int id, T value, BiConsumer<Parcel, T> write) {
        // A null value is always left out here; the SDK's SafeParcelWriter also takes a writeNull
        // flag that writes the field with size 0 instead.
        if (value == null) return;
        int start = begin(parcel, id);
        write.accept(parcel, value);
        finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value) {
        if (value == null) return;
        parcel.writeInt(4 << 16 | id);
        parcel.writeFloat(value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeSized(parcel, id, value, Parcel::writeString);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        writeSized(parcel, id, value, Parcel::writeStrongBinder);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writeSized(parcel, id, value, (p, v) -> v.writeToParcel(p, flags));
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashOf(Object value) {
        return Objects.hashCode(value);
    }
}
