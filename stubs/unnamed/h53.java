/* Stand-in for the Places SDK client that owns the latency logger. */
package unnamed;

public final class h53 {
    public final a23 d;

    public h53(a23 d) {
        this.d = d;
    }
}
