/* Stand-in for a Places request carrying a session token. */
package unnamed;

public final class SessionRequest {
    public final AutocompleteSessionToken j;

    public SessionRequest(AutocompleteSessionToken j) {
        this.j = j;
    }
}
