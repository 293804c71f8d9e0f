/*
 * Static helpers that either throw (fail, noWhenBranchMatched) or write to the Android error log
 * under the tag "ErrorLog" and return; log and error behave identically.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

// Kotlin's generated failure throws.
public final class ErrorLog {
    /**
     * Always throws, so no statement after a call to it runs.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    // Writes the message to the error log; the caller goes on (returns).
    public static void log(String message) {
        android.util.Log.e("ErrorLog", message);
    }

    public static void error(String message) {
        android.util.Log.e("ErrorLog", message);
    }
}
