/* Stand-in for Guava's ComparisonChain: the first non-zero comparison decides. */
package unnamed;

public final class ComparisonBuilder {
    public static final ComparisonBuilder START = new ComparisonBuilder(0);
    private final int result;

    private ComparisonBuilder(int result) {
        this.result = result;
    }

    /**
     * Keeps the raw compareTo value, such as 5, where Guava's result() gives only -1, 0 or 1.
     */
    public ComparisonBuilder compare(Comparable left, Comparable right) {
        return result != 0 ? this : of(left.compareTo(right));
    }

    public ComparisonBuilder compare(int left, int right) {
        return result != 0 ? this : of(Integer.compare(left, right));
    }

    private static ComparisonBuilder of(int result) {
        return result == 0 ? START : new ComparisonBuilder(result);
    }

    public int result() {
        return result;
    }
}
