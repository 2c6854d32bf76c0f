/* Stand-in for Play services' service-binding report task: run on the manager's handler, a success marks the client bound, a failure goes to its listener. */
package unnamed;

public final class ServiceBindingReport implements Runnable {
    private final Object owner;
    private final Object value;
    public final int kind;
    public final boolean flag;

    public ServiceBindingReport(Object owner, Object value, int kind, boolean flag) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        final PushNotifications push = (PushNotifications) owner;
        final ConnectionOutcome result = (ConnectionOutcome) value;
        if (result.statusCode() == 0) push.sampled = true;
        else push.notifyListener(result);
    }
}
