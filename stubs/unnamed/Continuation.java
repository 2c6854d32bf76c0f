/* Stand-in for Play services' Continuation. */
package unnamed;

public interface Continuation {
    Object then(Task task) throws Exception;
}
