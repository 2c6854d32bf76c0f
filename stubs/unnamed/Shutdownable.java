/* Stand-in for a library object handed to TaskRunner to be shut down. */
package unnamed;

public interface Shutdownable {
    void shutdown();
}
