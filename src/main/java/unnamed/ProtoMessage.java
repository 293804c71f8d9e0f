/*
 * Message type built on MessageBase. It registers its shared default instance when the class loads
 * and answers the base class's numbered requests in dynamicMethod.
 */
package unnamed;

public final class ProtoMessage extends MessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0;
    private int count;
    private boolean enabled;
    private long timestamp;
    private boolean flagSet;
    private int size;
    private int offset;

    static {
        // Runs once when the class loads, so the default instance is registered before any lookup
        // by class can succeed.
        MessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The switch is on methodToInvoke - 1: 1 gives byte 1, 3 the message info built over
        // DEFAULT_INSTANCE, 4 a new empty message, 5 a builder seeded with the default instance, 6
        // the default instance itself; 2 and any other value end in an exception.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                };
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                    "",
                    objects);
            case 3:
                return new ProtoMessage();

            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;

        }
    }
}
