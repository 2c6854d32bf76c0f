/* Stand-in for the target type MapCommand holds (origin unknown, no members used). */
package unnamed;

public class CommandTarget {
}
