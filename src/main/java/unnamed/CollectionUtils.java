/*
 * Thin wrappers over Kotlin's CollectionsKt so Java callers can use the Kotlin signatures.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Kotlin collection calls as the decompiled code writes them.
public final class CollectionUtils {
    // Iterable.toSet(): insertion-ordered; like Kotlin's, read-only for 0 or 1 elements.
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    // Iterable.joinToString(separator, transform = ...). Mask bits 1 and 2 leave prefix and postfix at
    // their default ""; no limit applies.
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // With mask 6 both prefix and postfix become ""; a limit of -1 means the "..." truncation
        // text is never used.
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
