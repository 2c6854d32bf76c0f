/* Stand-in for a library connector that TaskRunner starts. */
package unnamed;

public interface Connector {
    void start();
}
