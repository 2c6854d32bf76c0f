/* Stand-in for a library inner class whose outer object gets activated. */
package unnamed;

public final class TransportHolder {
    public final Activatable owner;

    public TransportHolder(Activatable owner) {
        this.owner = owner;
    }
}
