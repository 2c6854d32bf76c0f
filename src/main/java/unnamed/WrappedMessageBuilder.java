/*
 * Builder that passes its message straight to the LiteMessageBuilder constructor and adds nothing.
 */
package unnamed;

public final class WrappedMessageBuilder extends LiteMessageBuilder {
    public WrappedMessageBuilder(LiteMessage message) {
        super(message);
    }
}
