/* Stand-in for Kotlin's math constants. */
package unnamed;

public final class MathConstants {
    public static final double LN2 = Math.log(2.0);

    private MathConstants() {}
}
