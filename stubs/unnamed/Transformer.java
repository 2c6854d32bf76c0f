/* Stand-in for Google datatransport's Transformer. */
package unnamed;

public interface Transformer {
}
