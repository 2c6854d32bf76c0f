/* Stand-in for gRPC's LoadBalancerProvider. */
package unnamed;

public interface LoadBalancerProvider {
    /** getPolicyName. */
    String getPolicyName();

    /** getPriority. */
    int getPriority();
}
