/*
 * Puts two values, either of which may be null, into a Kotlin Pair for Java callers.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

// Kotlin's `a to b`.
public final class PairUtils {
    public static Pair pair(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
