/* Stand-in for Play Billing's listener of the Billing Lab override response. */
package unnamed;

public interface ResponseCallback {
    void onResponse(int responseCode);
}
