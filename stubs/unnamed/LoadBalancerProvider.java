/* Stand-in for gRPC's LoadBalancerProvider. */
package unnamed;

public interface LoadBalancerProvider {
    String getPolicyName();

    int getPriority();
}
