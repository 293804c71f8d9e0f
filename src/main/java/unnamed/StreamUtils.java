/*
 * Lets Java end a use-style block: call closeFinally in finally with the body's exception, or null
 * if the body succeeded.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

// The close step of Kotlin's Closeable.use: a failure in close is added to cause as suppressed.
public final class StreamUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
