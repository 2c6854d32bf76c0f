/* Stand-in for Guava's MoreObjects.toStringHelper(Object). */
package unnamed;

public final class MoreObjects {
    private MoreObjects() {}

    public static ToStringHelper H(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }
}
