/* Stand-in for Guava's MoreObjects.toStringHelper(Object). */
package unnamed;

/**
 * Anonymous classes get an empty name here, unlike Guava, which derives one from the class name.
 */
public final class MoreObjects {
    private MoreObjects() {}

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }
}
