/* Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks (onReportServiceBinding). */
package unnamed;

public interface bd {
    void j(ConnectionOutcome connectionResult);
}
