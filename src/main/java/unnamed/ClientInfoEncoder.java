/*
 * Encodes a ClientInfo into an ObjectEncoderContext as two named fields, using the shared
 * descriptors below. The client type written is always ANDROID_FIREBASE, and only the Android
 * client info is taken from the input.
 */
package unnamed;

import java.io.IOException;

/**
 * {@link ObjectEncoder} for {@link ClientInfo}.
 *
 */
public final class ClientInfoEncoder implements ObjectEncoder {

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final FieldDescriptor CLIENT_TYPE_DESCRIPTOR = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_DESCRIPTOR = FieldDescriptor.of("androidClientInfo");

    @Override
    public void encode(Object o, Object o1)
            throws IOException {
        ClientInfo clientInfo = (ClientInfo) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        objectEncoderContext.add(
                CLIENT_TYPE_DESCRIPTOR, ClientType.ANDROID_FIREBASE);
        // The cast needs the ClientInfoData subtype; any other ClientInfo fails here with a
        // ClassCastException.
        objectEncoderContext.add(
                ANDROID_CLIENT_INFO_DESCRIPTOR, ((ClientInfoData) clientInfo).androidClientInfo);
    }
}
