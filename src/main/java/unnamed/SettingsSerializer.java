/*
 * Reads and writes the AppSettings protobuf message for the settings store. It offers a shared
 * default instance for when there is nothing stored yet. The tag is stored, but no method here
 * reads it.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;
import com.google.protobuf.InvalidProtocolBufferException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Two merged objects chosen by tag: 1 is MyApplication's companion (MyApplication.Companion /
 * settingsSerializer), 2 is the settings store's serializer of AppSettings.
 */
public final class SettingsSerializer implements Serializer<AppSettings> {
    public final byte tag;

    public SettingsSerializer(byte tag) {
        this.tag = tag;
    }

    @Override
    public AppSettings getDefaultValue() {
        return DefaultSettingsHolder.INSTANCE;
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super AppSettings> continuation) {
        try {
            // parseFrom reads the whole stream. An empty stream parses to a message with every
            // field at its default value.
            return AppSettings.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // The store then asks its corruption handler for a replacement.
            throw sneakyThrow(new CorruptionException("Cannot read proto.", e));
        } catch (Throwable e) {
            // Any other failure, such as an IOException from the stream, is rethrown unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object writeTo(AppSettings settings, OutputStream output, Continuation<? super Unit> continuation) {
        try {
            // writeTo writes the serialized bytes to the stream and does not close it.
            settings.writeTo(output);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows an IOException unchanged through the Kotlin interface, which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
