/* Stand-in for ConstraintLayout's LinearSystem (only passed through here). */
package unnamed;

public class LinearSystem {
}
