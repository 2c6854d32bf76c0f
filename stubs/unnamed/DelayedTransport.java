/* Stand-in for gRPC's DelayedClientTransport: keeps the last picker it was given. */
package unnamed;

public final class DelayedTransport {
    public Object picker;

    public void reprocess(Object picker) {
        this.picker = picker;
    }
}
