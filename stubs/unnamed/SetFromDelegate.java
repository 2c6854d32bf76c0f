/* Stand-in for Guava's AbstractFuture.SetFuture: copies the delegate's outcome once it is done. */
package unnamed;

public final class SetFromDelegate implements Runnable {
    private final TimedFuture owner;
    private final DelegateFuture future;

    public SetFromDelegate(TimedFuture owner, DelegateFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.value == this && FutureStateHelper.HELPER.casValue(owner, this, TimedFuture.getFutureValue(future))) {
            TimedFuture.complete(owner);
        }
    }
}
