/*
 * Robolectric tests for Parcelable model types. Values are written with writeParcelable and read
 * back through their creators, or parcels are built by hand from raw ints to check how the
 * safe-parcel reader handles unknown, empty or malformed data. Other tests cover the array types
 * that newArray returns and the equality of PendingPurchaseUpdate. Each test obtains its own
 * parcel and rewinds it to position 0 before reading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;

import java.time.Instant;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    /**
     * The first int of each hand-built safe parcel. A parcel that starts with a different low part
     * is rejected in badSafeParcelsThrow.
     */
    private static final int HEADER = 0xFFFF0000 | 20293;

    private static Object roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        // writeParcelable also records the class name, so readParcelable picks the matching
        // creator through the test class loader.
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        return parcel.readParcelable(TypedParcelCreatorTest.class.getClassLoader());
    }

    private static Parcel parcel(int... ints) {
        Parcel parcel = Parcel.obtain();
        // The parcel is rewound after writing so the creator reads from the first int.
        for (int i : ints) parcel.writeInt(i);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void safeParcelablesRoundTripAndSkipUnknownFields() {
        IconCap cap = new IconCap(3, new MarkerIcon(new ObjectWrap("icon")), 2.5f);
        Status status = new Status(16, "cancelled", null, new ConnectionOutcome(4, "sign in"));
        // The values include one with null fields, so null handling is part of the round trip too.
        for (Parcelable value : Arrays.asList(cap, status, new IconCap(0, null, null), new VersionedFeature("maps", 2, 7L, true))) {
            assertEquals(value, roundTrip(value));
        }
        Parcel parcel = parcel(HEADER, 24, 4 << 16 | 9, 4 << 16 | 1, 4 << 16 | 2, 1, 4 << 16 | 5, 20);
        // The hand-built body carries an entry FlagConfig doesn't know. It is skipped, and the
        // known entries still give this value.
        assertEquals(new FlagConfig(0, true, false, 0, 20), FlagConfig.CREATOR.createFromParcel(parcel));
        // A body of zero length reads as the defaults (0, 0, 0, true).
        assertEquals(new IntSettings(0, 0, 0, true), IntSettings.CREATOR.createFromParcel(parcel(HEADER, 0)));
    }

    @Test
    public void badSafeParcelsThrow() {
        // A wrong header, a declared length past the end of the data, and two malformed entries
        // each throw ParseException.
        assertThrows(SafeParcelUtil.ParseException.class, () -> FlagConfig.CREATOR.createFromParcel(parcel(0xFFFF0000 | 7, 0)));
        assertThrows(SafeParcelUtil.ParseException.class, () -> Scope.CREATOR.createFromParcel(parcel(HEADER, 400)));
        assertThrows(SafeParcelUtil.ParseException.class, () -> FlagConfig.CREATOR.createFromParcel(parcel(HEADER, 12, 8 << 16 | 1, 1, 2)));
        assertThrows(SafeParcelUtil.ParseException.class, () -> FlagConfig.CREATOR.createFromParcel(parcel(HEADER, 4, 4 << 16 | 1, 7)));
    }

    @Test
    public void sequentialTypesRoundTripOptionalValues() {
        Uri uri = Uri.parse("https://example.invalid/flag");
        TextLists block = new TextLists(null, "it", Arrays.asList("places/1"), null);
        for (Parcelable value : Arrays.asList(
                new MeasuredEntry(new ParcelValue(2), 50.0, 4, null, 1, Instant.ofEpochSecond(99)),
                new UriText(uri, "text", null, "en"),
                new UriTextBundle(block, null, block, null, uri, "disclosure", null),
                new DetailRecord("id", null, Arrays.asList("cafe"), "full", "primary", "secondary", null, Arrays.asList(new IntPair(0, 3)), null),
                new TimedEntry(new EntryKey(1), new EntryValue("EUR", 1, 790000000), Instant.ofEpochSecond(5)),
                new GeoCircle(new LatLng(45.0, 9.0), 250.0),
                new CornerQuad(new CornerPoint(1f), null, new CornerPoint(2f), new CornerPoint(3f)))) {
            assertEquals(value, roundTrip(value));
        }
    }

    @Test
    public void areaContainmentNames() {
        // Every containment value from 0 to 4 survives a round trip.
        for (int containment = 0; containment <= 4; containment++) {
            AreaInfo area = new AreaInfo("Brera", null, "Brera", "it", containment);
            assertEquals(area, roundTrip(area));
        }
        // An unknown containment name throws IllegalArgumentException, and a null name throws
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> AreaInfo.CREATOR.createFromParcel(areaNamed("INSIDE")));
        assertThrows(NullPointerException.class, () -> AreaInfo.CREATOR.createFromParcel(areaNamed(null)));
    }

    private static Parcel areaNamed(String containment) {
        Parcel parcel = Parcel.obtain();
        // Fixed leading ints come before the containment name, which is written as a string.
        for (int flag : new int[] {1, 1, 1, 1, 0}) parcel.writeInt(flag);
        parcel.writeString(containment);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void newArrayHasTheType() {
        assertEquals(Status[].class, Status.CREATOR.newArray(2).getClass());
        assertEquals(AreaInfo[].class, AreaInfo.CREATOR.newArray(0).getClass());
        // A TypedParcelCreator built with -1 makes UriRecord arrays.
        assertEquals(UriRecord[].class, new TypedParcelCreator(-1).newArray(1).getClass());
    }

    @Test
    public void pendingPurchaseUpdateEquality() {
        PendingPurchaseUpdate update = new PendingPurchaseUpdate("token", Arrays.asList("premium"));
        PendingPurchaseUpdate same = new PendingPurchaseUpdate("token", Arrays.asList("premium"));
        assertEquals(update, same);
        assertEquals(update.hashCode(), same.hashCode());
        // Equality depends on which field holds which value, so swapping the token and the product
        // list gives an unequal update. A null token is unequal to a non-null one, but two
        // all-null updates are equal.
        assertNotEquals(update, new PendingPurchaseUpdate("premium", Arrays.asList("token")));
        assertNotEquals(update, new PendingPurchaseUpdate(null, Arrays.asList("premium")));
        assertEquals(new PendingPurchaseUpdate(null, null), new PendingPurchaseUpdate(null, null));
    }
}
