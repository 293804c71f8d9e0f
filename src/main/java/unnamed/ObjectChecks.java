/*
 * Null-safe equality: two nulls are equal; otherwise the first argument's equals decides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
