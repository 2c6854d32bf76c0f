/* Stand-in for Play services' Continuation. */
package unnamed;

public interface en {
    /** then. */
    Object g(z83 task) throws Exception;
}
