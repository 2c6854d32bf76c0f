/* Stand-in for Play services' Continuation. */
package unnamed;

public interface Continuation {
    /** then. */
    Object g(Task task) throws Exception;
}
