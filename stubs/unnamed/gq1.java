/* Stand-in for Guava's MoreObjects.toStringHelper(Object). */
package unnamed;

public final class gq1 {
    private gq1() {}

    public static no H(Object self) {
        return new no(self.getClass().getSimpleName());
    }
}
