/* Stand-in for the two throws of an inlined Enum.valueOf (Kotlin/R8 helpers). */
package unnamed;

public final class EnumErrors {
    private EnumErrors() {}

    public static void unknownConstant(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullName(String message) {
        throw new NullPointerException(message);
    }
}
