/* Stand-in for a Places request carrying a session token. */
package unnamed;

public final class fd0 {
    public final sw2 j;

    public fd0(sw2 j) {
        this.j = j;
    }
}
