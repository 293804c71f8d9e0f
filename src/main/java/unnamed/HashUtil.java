/*
 * The four hash methods all forward their arguments unchanged to ComposeHelpers.startHashed, so
 * which name a screen calls makes no difference to the result. Two further helpers cover Kotlin
 * object equality and the tail of generated toString text.
 */
package unnamed;

/**
 * The composite-key-hash part of the inlined Layout code (ComposeHelpers.startHashed) under the
 * names the screens use.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static void updateHash(int hash, ComposerScope composer, Object value, ContentKey key) {
        ComposeHelpers.startHashed(hash, composer, value, key);
    }

    public static void applyCompositeHash(int hash, ComposerScope composer, Object value, ContentKey key) {
        ComposeHelpers.startHashed(hash, composer, value, key);
    }

    public static void remember(int hash, ComposerScope composer, Object value, ContentKey key) {
        ComposeHelpers.startHashed(hash, composer, value, key);
    }

    public static void update(int hash, ComposerScope composer, Object value, ContentKey key) {
        ComposeHelpers.startHashed(hash, composer, value, key);
    }

    /** Kotlin `==` on objects (Intrinsics.areEqual). */
    public static boolean equal(Object first, Object second) {
        // Null-safe: two nulls are equal, a single null is unequal, and otherwise
        // first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The end of a Kotlin data-class toString: the last value, the closing character, the text. */
    public static String finish(StringBuilder builder, int value, char end) {
        // Appends the int and then the closing character, and returns the whole text; a builder
        // holding "Item(id=" with 5 and ')' yields "Item(id=5)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
