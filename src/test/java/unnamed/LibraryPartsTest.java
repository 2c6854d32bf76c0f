/*
 * Checks small library helpers with fixed inputs: the keyCodeToHid table and its modifier
 * mappings, SolverVariable's row bookkeeping, ProtoMessage's dynamicMethod dispatch, the three
 * EventFilter modes, and ArrayUtils.intersect. The solver test uses rows that record each callback
 * into calls instead of doing algebra, so the order and arguments of those callbacks can be
 * compared directly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * The shared log that the test rows write to; solverRows clears it between its two halves.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * updateFromFinalVariable logs the row and the variable's value at call time, two entries per
     * row. updateFromRow logs only the definition it was given.
     */
    private ArrayRow row() {
        return new ArrayRow() {
            @Override
            public void updateFromFinalVariable(LinearSystem system, SolverVariable variable, boolean remove) {
                calls.add(this);
                calls.add(variable.value);
            }

            @Override
            public void updateFromRow(LinearSystem system, ArrayRow definition, boolean remove) {
                calls.add(definition);
            }
        };
    }

    @Test
    public void keyLookups() {
        // Key codes 256 and 288 map to the same value, while an unmapped code gives null, not a
        // default.
        assertEquals(Long.valueOf(392961L), KeyCodeMap.keyCodeToHid.get(256L));
        assertEquals(Long.valueOf(392961L), KeyCodeMap.keyCodeToHid.get(288L));
        assertNull(KeyCodeMap.keyCodeToHid.get(9999L));
        assertEquals(Long.valueOf(458852L), KeyCodeMap.keyCodeToHid.get(86L));
        assertNotEquals(KeyCodeMap.keyCodeToHid.get(43L), KeyCodeMap.keyCodeToHid.get(86L));
        // The value for key code 97 must equal the physical key of the second key in the first
        // modifier mapping, which ties the two tables together.
        assertEquals(KeyCodeMap.keyCodeToHid.get(97L).longValue(), KeyCodeMap.modifierMappings[0].keys[1].physicalKey);
    }

    @Test
    public void solverRows() {
        SolverVariable variable = new SolverVariable(1);
        ArrayRow[] rows = new ArrayRow[17];
        for (int n = 0; n < rows.length; n++) {
            rows[n] = row();
            variable.addRow(rows[n]);
            // Each row is added twice, but duplicates are ignored, so 17 rows give a rowCount of
            // 17 and the array has grown to 32 slots.
            variable.addRow(rows[n]);
        }
        assertEquals(17, variable.rowCount);
        assertEquals(32, variable.rows.length);
        // Removing rows[1] closes the gap in order. The loop below expects each later row one slot
        // earlier, at expected.size() / 2, since expected gains two entries per row.
        variable.removeRow(rows[1]);
        List<Object> expected = new ArrayList<>();
        for (int n = 0; n < rows.length; n++) {
            if (n != 1) {
                assertSame(rows[n], variable.rows[expected.size() / 2]);
                expected.add(rows[n]);
                expected.add(3f);
            }
        }
        // setFinalValue calls updateFromFinalVariable on the 16 remaining rows in order, with
        // value already 3, then leaves no rows.
        variable.setFinalValue(new LinearSystem(), 3f);
        assertEquals(expected, calls);
        assertEquals(0, variable.rowCount);

        calls.clear();
        ArrayRow definition = row();
        variable.addRow(rows[0]);
        variable.addRow(rows[2]);
        // updateFromRow passes definition to each of the two registered rows, which gives two
        // entries, and again leaves no rows.
        variable.updateFromRow(new LinearSystem(), definition);
        assertEquals(List.of(definition, definition), calls);
        assertEquals(0, variable.rowCount);
    }

    @Test
    public void protoMessageOps() {
        ProtoMessage message = new ProtoMessage();
        // dynamicMethod(6) gives a default instance shared across ProtoMessage objects; the
        // schema, builder and parser below must all point to that same instance.
        Object defaultInstance = message.dynamicMethod(6, null);
        assertSame(defaultInstance, new ProtoMessage().dynamicMethod(6, null));
        // Method 1 answers a byte that starts at 2. Method 2 with a non-null argument returns null
        // and sets the byte to 1; with null it sets the byte to 0.
        assertEquals(Byte.valueOf((byte) 2), message.dynamicMethod(1, null));
        assertNull(message.dynamicMethod(2, message));
        assertEquals(Byte.valueOf((byte) 1), message.dynamicMethod(1, null));
        message.dynamicMethod(2, null);
        assertEquals(Byte.valueOf((byte) 0), message.dynamicMethod(1, null));
        SchemaInfo schema = (SchemaInfo) message.dynamicMethod(3, null);
        assertSame(defaultInstance, schema.defaultInstance);
        assertSame(Verifiers.STATE_VERIFIER, schema.objects[2]);
        // Method 4 gives a fresh ProtoMessage distinct from the default instance, and method 5
        // wraps another fresh one in a builder.
        Object created = message.dynamicMethod(4, null);
        assertTrue(created instanceof ProtoMessage);
        assertNotSame(defaultInstance, created);
        WrappedMessageBuilder builder = (WrappedMessageBuilder) message.dynamicMethod(5, null);
        assertSame(defaultInstance, builder.defaultInstance);
        assertTrue(builder.instance instanceof ProtoMessage);
        assertNotSame(defaultInstance, builder.instance);
        assertSame(defaultInstance, ((LiteMessage.DefaultInstanceBasedParser) message.dynamicMethod(7, null)).defaultInstance);
    }

    @Test
    public void cacheModes() {
        // For sources 1 to 5, STRICT allows only 2, RELAXED allows all but 3 and 5, and NONE
        // allows none.
        for (int source = 1; source <= 5; source++) {
            assertEquals(source == 2, EventFilter.STRICT.allows(source));
            assertEquals(source != 3 && source != 5, EventFilter.RELAXED.allows(source));
            assertFalse(EventFilter.NONE.allows(source));
        }
    }

    @Test
    public void intersect() {
        // The result keeps the order of the first array, b then c, even though the second array
        // lists c first.
        assertArrayEquals(new String[] {"b", "c"},
                ArrayUtils.intersect(new String[] {"a", "b", "c"}, new String[] {"d", "c", "b"}));
        assertArrayEquals(new Integer[] {2}, ArrayUtils.intersect(new Integer[] {1, 2}, new Integer[] {2, 3}));
    }
}
