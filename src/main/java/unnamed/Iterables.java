/*
 * Gives a capacity hint for building a list from any Iterable, using the exact size when it is
 * known.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    // The size of a Collection, or 10 for any other Iterable (the ArrayList capacity of Kotlin's map).
    public static int defaultSize(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
