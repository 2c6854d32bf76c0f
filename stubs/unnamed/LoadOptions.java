/* Stand-in for Glide's load Options (no members used here). */
package unnamed;

public class LoadOptions {
}
