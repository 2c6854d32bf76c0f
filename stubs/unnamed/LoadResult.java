/* Stand-in for Glide's ModelLoader.LoadData (no members used here). */
package unnamed;

public class LoadResult {
}
