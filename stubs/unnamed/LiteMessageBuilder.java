/* Stand-in for protobuf-lite's GeneratedMessageLite.Builder: starts from a new instance of the message. */
package unnamed;

public abstract class LiteMessageBuilder {
    public final LiteMessage defaultInstance;
    public final LiteMessage instance;

    protected LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }
}
