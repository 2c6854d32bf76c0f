package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.logging.Logger;

/** Registry of policies. */
public final class PolicyRegistry {

  public static PolicyRegistry instance;
  public static final Logger LOG = Logger.getLogger(PolicyRegistry.class.getName());
  public final LinkedHashSet<LoadBalancerProvider> policies = new LinkedHashSet<>();
  public final LinkedHashMap<String, LoadBalancerProvider> policiesByName = new LinkedHashMap<>();

  /** Retrieves a policy by name. */
  public final synchronized LoadBalancerProvider getPolicy(String policyName) {
    Checks.checkNotNull(policyName, "policy");
    return policiesByName.get(policyName);
  }

  /**
   * Rebuilds the name index; the policy with the highest priority wins a name, and among equal
   * priorities the first registered.
   */
  public final synchronized void rebuildIndex() {
    // Clearing first drops names whose policies are no longer registered.
    policiesByName.clear();
    // A later policy replaces the held one only with a higher priority; LinkedHashSet iterates in
    // insertion order, so on a tie the earliest-added policy keeps the name.
    for (LoadBalancerProvider policy : policies) {
      String name = policy.getPolicyName();
      LoadBalancerProvider oldValue = policiesByName.get(name);
      if (oldValue != null && oldValue.getPriority() >= policy.getPriority()) {
        continue;
      }
      policiesByName.put(name, policy);
    }
  }
}
