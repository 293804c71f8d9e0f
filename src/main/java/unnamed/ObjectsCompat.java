/*
 * Four names for the same null-safe equality; the two int variants box their second argument as an
 * Integer first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Kotlin `==` on objects: null-safe equals.
public final class ObjectsCompat {
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsInt(Object first, int second) {
        // Because of the boxing, a Long never matches: equalsInt(5L, 5) is false, while
        // equalsInt(5, 5) is true.
        return Intrinsics.areEqual(first, Integer.valueOf(second));
    }

    public static boolean equalsKey(Object first, int second) {
        return Intrinsics.areEqual(first, Integer.valueOf(second));
    }
}
