/*
 * Adds no behaviour of its own; the constructor passes i straight to CallbackBase.
 */
package unnamed;

public final class DefaultPushCallback extends CallbackBase {
    public DefaultPushCallback(int i) {
        super(i);
    }
}
