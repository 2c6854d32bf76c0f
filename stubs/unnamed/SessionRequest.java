/* Stand-in for a Places request carrying a session token. */
package unnamed;

public final class SessionRequest {
    public final AutocompleteSessionToken sessionToken;

    public SessionRequest(AutocompleteSessionToken j) {
        this.sessionToken = j;
    }
}
