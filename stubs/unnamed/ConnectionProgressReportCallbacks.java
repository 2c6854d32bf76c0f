/* Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks (onReportServiceBinding). */
package unnamed;

public interface ConnectionProgressReportCallbacks {
    void onReportServiceBinding(ConnectionOutcome connectionResult);
}
