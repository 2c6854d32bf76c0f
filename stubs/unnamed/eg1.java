/* Stand-in for Play services' TaskExecutors. */
package unnamed;

public final class eg1 {
    public static final e51 a = new e51();

    private eg1() {}
}
