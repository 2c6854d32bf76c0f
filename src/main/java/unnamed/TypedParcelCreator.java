/*
 * Rebuilds many unrelated parcelable value types from a Parcel through one Parcelable.Creator,
 * with the type picked once by the int given to the constructor. createFromParcel and newArray
 * switch on the same codes, so a code must name the same class in both. Codes 0 to 28 each have a
 * case, and every other value, negative ones included, falls to the UriRecord default. Two layouts
 * are read. Codes 0, 1, 2, 4, 5 and 18 use a header-bounded layout of numbered fields through
 * SafeParcelUtil. The rest use a fixed sequence of plain reads.
 */
package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import java.time.Instant;

public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * Any int is accepted here; values outside 0 to 28 select UriRecord.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object and leaves the parcel positioned after it. Which layout applies is fixed by
     * type, not by anything in the parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared scratch value; since each call runs exactly one case, it starts at 0 there. Case
        // 4 keeps it as field 2's default, case 5 as field 1's default, and case 10 overwrites it
        // with the mapped enum value.
        int i = 0;
        switch (this.type) {
            case 0:
                // validateHeader returns the end position that bounds the field loop and is then
                // passed to checkEnd.
                int M = SafeParcelUtil.validateHeader(parcel);
                i = 0;
                // A field that never appears keeps its starting value here, and a field id seen
                // twice keeps the last value read.
                int i2 = 0;
                int i3 = 0;
                boolean z = false;
                boolean z2 = false;
                while (parcel.dataPosition() < M) {
                    // Each field starts with an int header. Casting it to char keeps the low 16
                    // bits as the field id, while the full header goes to the SafeParcelUtil call
                    // that reads or skips the field.
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        i3 = SafeParcelUtil.readInt(parcel, readInt);
                    } else if (c == 2) {
                        z = SafeParcelUtil.readBoolean(parcel, readInt);
                    } else if (c == 3) {
                        z2 = SafeParcelUtil.readBoolean(parcel, readInt);
                    } else if (c == 4) {
                        i = SafeParcelUtil.readInt(parcel, readInt);
                    } else if (c != 5) {
                        SafeParcelUtil.skipField(parcel, readInt);
                    } else {
                        i2 = SafeParcelUtil.readInt(parcel, readInt);
                    }
                }
                SafeParcelUtil.checkEnd(parcel, M);
                // Arguments follow field ids 1 to 5 in order: a parcel holding only field 4 with
                // value 7 yields FlagConfig(0, false, false, 7, 0).
                return new FlagConfig(i3, z, z2, i, i2);
            case 1:
                int M2 = SafeParcelUtil.validateHeader(parcel);
                // Boxed, so an absent field 4 reaches IconCap as null rather than 0.
                Float f = null;
                int i4 = 0;
                IBinder iBinder = null;
                while (parcel.dataPosition() < M2) {
                    int readInt2 = parcel.readInt();
                    char c2 = (char) readInt2;
                    if (c2 == 2) {
                        i4 = SafeParcelUtil.readInt(parcel, readInt2);
                    } else if (c2 == 3) {
                        iBinder = SafeParcelUtil.readBinder(parcel, readInt2);
                    } else if (c2 != 4) {
                        SafeParcelUtil.skipField(parcel, readInt2);
                    } else {
                        f = SafeParcelUtil.readFloat(parcel, readInt2);
                    }
                }
                SafeParcelUtil.checkEnd(parcel, M2);
                // A missing binder stays null; a present one is passed through
                // ObjectWrap.asInterface and wrapped in a MarkerIcon.
                return new IconCap(i4, iBinder == null ? null : new MarkerIcon(ObjectWrap.asInterface(iBinder)), f);
            case 2:
                int M3 = SafeParcelUtil.validateHeader(parcel);
                String str = null;
                long j = -1;
                boolean z3 = false;
                int i5 = 0;
                while (parcel.dataPosition() < M3) {
                    int readInt3 = parcel.readInt();
                    char c3 = (char) readInt3;
                    if (c3 == 1) {
                        str = SafeParcelUtil.readString(parcel, readInt3);
                    } else if (c3 == 2) {
                        i5 = SafeParcelUtil.readInt(parcel, readInt3);
                    } else if (c3 == 3) {
                        // The long is read straight from the parcel after checkSize is given the
                        // header and the 8 bytes of a long.
                        SafeParcelUtil.checkSize(parcel, readInt3, 8);
                        j = parcel.readLong();
                    } else if (c3 != 4) {
                        SafeParcelUtil.skipField(parcel, readInt3);
                    } else {
                        z3 = SafeParcelUtil.readBoolean(parcel, readInt3);
                    }
                }
                SafeParcelUtil.checkEnd(parcel, M3);
                // Arguments follow ids 1 to 4, with field 3 reaching VersionedFeature as -1 when
                // absent.
                return new VersionedFeature(str, i5, j, z3);
            case 3:
                // No header here: the whole payload is one strong binder.
                return new BinderToken(parcel.readStrongBinder());
            case 4:
                int M4 = SafeParcelUtil.validateHeader(parcel);
                int i6 = 0;
                int i7 = 0;
                // Field 4 starts as true, so a parcel without it gives IntSettings a true last
                // argument.
                boolean z4 = true;
                while (parcel.dataPosition() < M4) {
                    int readInt4 = parcel.readInt();
                    char c4 = (char) readInt4;
                    if (c4 == 1) {
                        i6 = SafeParcelUtil.readInt(parcel, readInt4);
                    } else if (c4 == 2) {
                        i = SafeParcelUtil.readInt(parcel, readInt4);
                    } else if (c4 == 3) {
                        i7 = SafeParcelUtil.readInt(parcel, readInt4);
                    } else if (c4 != 4) {
                        SafeParcelUtil.skipField(parcel, readInt4);
                    } else {
                        z4 = SafeParcelUtil.readBoolean(parcel, readInt4);
                    }
                }
                SafeParcelUtil.checkEnd(parcel, M4);
                return new IntSettings(i6, i, i7, z4);
            case 5:
                int M5 = SafeParcelUtil.validateHeader(parcel);
                String str2 = null;
                while (parcel.dataPosition() < M5) {
                    int readInt5 = parcel.readInt();
                    char c5 = (char) readInt5;
                    if (c5 == 1) {
                        i = SafeParcelUtil.readInt(parcel, readInt5);
                    } else if (c5 != 2) {
                        SafeParcelUtil.skipField(parcel, readInt5);
                    } else {
                        str2 = SafeParcelUtil.readString(parcel, readInt5);
                    }
                }
                SafeParcelUtil.checkEnd(parcel, M5);
                // Field 2's string is passed first and field 1's int second, the reverse of id
                // order; with only field 1 set to 3 the result is Scope(null, 3).
                return new Scope(str2, i);
            case 6:
                // Plain layout from here on. Java evaluates constructor arguments left to right,
                // so argument order is exactly the order values are read from the parcel, and
                // reordering arguments changes what each receives. Nested parcelables load with
                // the class loader of the type being built.
                return new CornerQuad((CornerPoint) parcel.readParcelable(CornerQuad.class.getClassLoader()), (CornerPoint) parcel.readParcelable(CornerQuad.class.getClassLoader()), (CornerPoint) parcel.readParcelable(CornerQuad.class.getClassLoader()), (CornerPoint) parcel.readParcelable(CornerQuad.class.getClassLoader()));
            case 7:
                // A leading int of 0 means the next value is present and is read. Any other int
                // means null, and nothing more is read for that value. The first string has no
                // such flag and is read directly.
                return new NamedTextList(parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(NamedTextList.class.getClassLoader()));
            case 8:
                return new EntryList(parcel.readArrayList(EntryList.class.getClassLoader()));
            case 9:
                return new DualList(parcel.readArrayList(DualList.class.getClassLoader()), parcel.readArrayList(DualList.class.getClassLoader()));
            case 10:
                // Four optional strings, each behind its own presence flag, come before the
                // optional enum name.
                String readString = parcel.readInt() == 0 ? parcel.readString() : null;
                String readString2 = parcel.readInt() == 0 ? parcel.readString() : null;
                String readString3 = parcel.readInt() == 0 ? parcel.readString() : null;
                String readString4 = parcel.readInt() == 0 ? parcel.readString() : null;
                // The fifth value is an enum written by name. The names map to 1 through 4 in the
                // order checked below. For example, a flag of 0 followed by "WITHIN" gives 2, and
                // a nonzero flag gives 0.
                if (parcel.readInt() == 0) {
                    String readString5 = parcel.readString();
                    if (readString5 != null) {
                        if (readString5.equals("CONTAINMENT_UNSPECIFIED")) {
                            i = 1;
                        } else if (readString5.equals("WITHIN")) {
                            i = 2;
                        } else if (readString5.equals("OUTSKIRTS")) {
                            i = 3;
                        } else if (readString5.equals("NEAR")) {
                            i = 4;
                        } else {
                            // An unrecognised name is passed to EnumErrors.unknownConstant, and
                            // once that call returns the value falls back to 0.
                            EnumErrors.unknownConstant("No enum constant com.google.android.libraries.places.api.model.Area.Containment.".concat(readString5));
                            i = 0;
                        }
                    } else {
                        // A present flag followed by a null string sets 0 before reporting through
                        // EnumErrors.nullName.
                        i = 0;
                        EnumErrors.nullName("Name is null");
                    }
                } else {
                    i = 0;
                }
                return new AreaInfo(readString, readString2, readString3, readString4, i);
            case 11:
                // The RangeText parcelable is read before the two optional strings.
                return new ReferencedText((RangeText) parcel.readParcelable(ReferencedText.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 12:
                // The two optional integers are boxed, so an absent one reaches RangeText as null
                // rather than 0.
                return new RangeText(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 13:
                return new TextSet(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 14:
                // The first string is always read without a flag; only the last two are optional.
                return new TextGroup(parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 15:
                return new ResultList(parcel.readArrayList(ResultList.class.getClassLoader()));
            case 16:
                // Fixed read order: a plain string, an optional Integer, a list, three plain
                // strings, then three more lists, each list using DetailRecord's class loader.
                return new DetailRecord(parcel.readString(), parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readArrayList(DetailRecord.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readArrayList(DetailRecord.class.getClassLoader()), parcel.readArrayList(DetailRecord.class.getClassLoader()), parcel.readArrayList(DetailRecord.class.getClassLoader()));
            case 17:
                return new IntPair(parcel.readInt(), parcel.readInt());
            case 18:
                // Same header-bounded layout as case 0. Absent fields leave status code 0 and null
                // references.
                int M6 = SafeParcelUtil.validateHeader(parcel);
                String str3 = null;
                ConnectionOutcome outcome = null;
                PendingIntent pendingIntent = null;
                int i8 = 0;
                while (parcel.dataPosition() < M6) {
                    int readInt6 = parcel.readInt();
                    char c7 = (char) readInt6;
                    if (c7 == 1) {
                        i8 = SafeParcelUtil.readInt(parcel, readInt6);
                    } else if (c7 == 2) {
                        str3 = SafeParcelUtil.readString(parcel, readInt6);
                    } else if (c7 == 3) {
                        // PendingIntent and, for field 4, ConnectionOutcome are each decoded
                        // through their own CREATOR.
                        pendingIntent = (PendingIntent) SafeParcelUtil.readParcelable(parcel, readInt6, PendingIntent.CREATOR);
                    } else if (c7 != 4) {
                        SafeParcelUtil.skipField(parcel, readInt6);
                    } else {
                        outcome = (ConnectionOutcome) SafeParcelUtil.readParcelable(parcel, readInt6, ConnectionOutcome.CREATOR);
                    }
                }
                SafeParcelUtil.checkEnd(parcel, M6);
                // Arguments follow ids 1 to 4: status code, message string, PendingIntent, then
                // ConnectionOutcome.
                return new Status(i8, str3, pendingIntent, outcome);
            case 19:
                // The LatLng parcelable comes before the double.
                return new GeoCircle((LatLng) parcel.readParcelable(GeoCircle.class.getClassLoader()), parcel.readDouble());
            case 20:
                // Read order: ParcelValue, double, int, two optional Integers, then an optional
                // Instant read with readSerializable behind its own flag.
                return new MeasuredEntry((ParcelValue) parcel.readParcelable(MeasuredEntry.class.getClassLoader()), parcel.readDouble(), parcel.readInt(), parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() == 0 ? (Instant) parcel.readSerializable() : null);
            case 21:
                return new LinkedText(parcel.readInt() == 0 ? parcel.readString() : null, (UriText) parcel.readParcelable(LinkedText.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null);
            case 22: {
                // The three optional strings sit in the parcel before the Uri, but the Uri is the
                // constructor's first argument. The strings are therefore read into locals first
                // to keep the parcel order.
                String first = parcel.readInt() == 0 ? parcel.readString() : null;
                String second = parcel.readInt() == 0 ? parcel.readString() : null;
                String third = parcel.readInt() == 0 ? parcel.readString() : null;
                return new UriText((Uri) parcel.readParcelable(UriText.class.getClassLoader()), first, second, third);
            }
            case 23:
                return new TextPair(parcel.readString(), parcel.readString());
            case 24:
                // Two optional strings come before the two lists.
                return new TextLists(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(TextLists.class.getClassLoader()), parcel.readArrayList(TextLists.class.getClassLoader()));
            case 25:
                // The plain int comes before the list.
                return new CountedList(parcel.readInt(), parcel.readArrayList(CountedList.class.getClassLoader()));
            case 26:
                // Read order: four TextLists parcelables, then a Uri, then two optional strings.
                return new UriTextBundle((TextLists) parcel.readParcelable(UriTextBundle.class.getClassLoader()), (TextLists) parcel.readParcelable(UriTextBundle.class.getClassLoader()), (TextLists) parcel.readParcelable(UriTextBundle.class.getClassLoader()), (TextLists) parcel.readParcelable(UriTextBundle.class.getClassLoader()), (Uri) parcel.readParcelable(UriTextBundle.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 27:
                return new ItemCollection(parcel.readArrayList(ItemCollection.class.getClassLoader()));
            case 28:
                // This Instant has no presence flag; it is read unconditionally after the key and
                // value parcelables.
                return new TimedEntry((EntryKey) parcel.readParcelable(TimedEntry.class.getClassLoader()), (EntryValue) parcel.readParcelable(TimedEntry.class.getClassLoader()), (Instant) parcel.readSerializable());
            default:
                // Code 29 and every code without its own case land here, so any unlisted type
                // builds a UriRecord from two optional strings, a Uri and two more optional
                // strings.
                return new UriRecord(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, (Uri) parcel.readParcelable(UriRecord.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
        }
    }

    /**
     * Returns an empty typed array of the given size for the same code createFromParcel uses; the
     * two switches must stay in step case for case, with the same UriRecord default.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new FlagConfig[size];
            case 1:
                return new IconCap[size];
            case 2:
                return new VersionedFeature[size];
            case 3:
                return new BinderToken[size];
            case 4:
                return new IntSettings[size];
            case 5:
                return new Scope[size];
            case 6:
                return new CornerQuad[size];
            case 7:
                return new NamedTextList[size];
            case 8:
                return new EntryList[size];
            case 9:
                return new DualList[size];
            case 10:
                return new AreaInfo[size];
            case 11:
                return new ReferencedText[size];
            case 12:
                return new RangeText[size];
            case 13:
                return new TextSet[size];
            case 14:
                return new TextGroup[size];
            case 15:
                return new ResultList[size];
            case 16:
                return new DetailRecord[size];
            case 17:
                return new IntPair[size];
            case 18:
                return new Status[size];
            case 19:
                return new GeoCircle[size];
            case 20:
                return new MeasuredEntry[size];
            case 21:
                return new LinkedText[size];
            case 22:
                return new UriText[size];
            case 23:
                return new TextPair[size];
            case 24:
                return new TextLists[size];
            case 25:
                return new CountedList[size];
            case 26:
                return new UriTextBundle[size];
            case 27:
                return new ItemCollection[size];
            case 28:
                return new TimedEntry[size];
            default:
                return new UriRecord[size];
        }
    }
}
