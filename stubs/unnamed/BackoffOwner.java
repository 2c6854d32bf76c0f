/* Stand-in for the gRPC OkHttp object that captures a backoff task. */
package unnamed;

public final class BackoffOwner {
}
