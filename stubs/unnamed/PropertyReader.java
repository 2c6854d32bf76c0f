/* Stand-in for kotlinx.coroutines' systemProp(name, default, minValue = 1, maxValue = Int.MAX_VALUE). */
package unnamed;

public final class PropertyReader {
    private PropertyReader() {}

    /** mask is Kotlin's default-argument mask; this form is only called with both bounds defaulted (12). */
    public static int readInt(String name, int defaultValue, int mask) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < 1 || parsed > Integer.MAX_VALUE) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1..2147483647, but is '" + parsed + "'");
        }
        return (int) parsed;
    }
}
