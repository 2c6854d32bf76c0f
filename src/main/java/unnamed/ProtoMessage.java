/*
 * Lite message type whose runtime operations are all served through dynamicMethod. A single
 * default instance is built and registered when the class loads. The switch then returns that
 * default, schema info, new instances, builders or a parser on request.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    private int bitField0;
    private PrimarySection primary;
    private SecondarySection secondary;
    private TertiarySection tertiary;
    private QuaternarySection quaternary;
    private QuinarySection quinary;
    private SenarySection senary;
    private SeptenarySection septenary;
    private OctonarySection octonary;
    private NonarySection nonary;
    private DenarySection denary;
    private UndenarySection undenary;
    private DuodenarySection duodenary;
    private TerdenarySection terdenary;
    private QuaterdenarySection quaterdenary;
    /**
     * Starts at 2; the default branch of dynamicMethod overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private int state = 1;

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // The switch keys on i - 1, so dynamicMethod(4, null) reaches case 3 and returns a new
        // ProtoMessage. i = 2, and any unlisted value, falls to the default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Verifiers.STATE_VERIFIER, "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new WrappedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.newParser(ProtoMessage.class);
            default:
                // Stores 0 when message is null and 1 otherwise, then returns null.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
