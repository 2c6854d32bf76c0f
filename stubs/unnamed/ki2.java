/* Stand-in for gRPC's LoadBalancerProvider. */
package unnamed;

public interface ki2 {
    /** getPolicyName. */
    String b();

    /** getPriority. */
    int c();
}
