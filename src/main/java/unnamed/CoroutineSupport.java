/*
 * Static pass-throughs to the Kotlin runtime: failure wraps an exception as a failed result
 * object, and throwOnFailure rethrows it while returning normally for any other value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

// Kotlin coroutine helpers on the raw form of a Result (a value, or a failure object).
public final class CoroutineSupport {
    // Throws the exception when result is a failure.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static boolean isActive(CoroutineContext context) {
        // True also when the context holds no Job.
        return JobKt.isActive(context);
    }
}
