/* Stand-in for Play services' service-binding report task: run on the manager's handler, it forwards the result. */
package unnamed;

public final class ex2 implements Runnable {
    private final Object owner;
    private final Object value;
    public final int kind;
    public final boolean flag;

    public ex2(Object owner, Object value, int kind, boolean flag) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((PushNotifications) owner).notifyListener((ConnectionOutcome) value);
    }
}
