/* Stand-in for AndroidX Activity's SystemBarStyle (only passed to WindowStyler here). */
package unnamed;

public class BarStyle {
}
