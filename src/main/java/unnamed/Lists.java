/*
 * Gives Java callers Kotlin's one-element listOf; the returned list rejects changes.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    // Kotlin listOf(element): a read-only one-element list.
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
