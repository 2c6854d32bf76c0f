/* Stand-in for Play services' Continuation. */
package unnamed;

public interface Continuation {
    /** then. */
    Object then(Task task) throws Exception;
}
