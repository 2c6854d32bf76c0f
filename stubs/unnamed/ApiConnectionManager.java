/* Stand-in for Play services' per-API connection manager: keeps the failure it is told of. */
package unnamed;

public class ApiConnectionManager {
    public ConnectionOutcome failure;

    public void onConnectionFailed(ConnectionOutcome connectionResult) {
        failure = connectionResult;
    }
}
