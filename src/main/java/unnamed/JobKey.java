/*
 * Exposes the continuation interceptor key, so code can look up a context's dispatcher element.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class JobKey {
    // The key under which a context holds its dispatcher (kotlinx newCoroutineContext checks it).
    public static final CoroutineContext.Key KEY = ContinuationInterceptor.Key;
}
