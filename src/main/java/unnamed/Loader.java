/*
 * Loader contract: matches screens a model, and load builds a sized result.
 */
package unnamed;

public interface Loader {
    boolean matches(Object model);

    LoadResult load(Object model, int width, int height, LoadOptions options);
}
