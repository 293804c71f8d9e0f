/*
 * Static helpers for the hand-expanded Layout code.
 */
package unnamed;

/**
 * The composite-key-hash part of the inlined Layout code, and a string join.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Stores the hash in the slot just read and applies it to the node. */
    public static void startHashed(int hash, ComposerScope composer, Object value, ContentKey key) {
        // Unlike ContentCompose.set, nothing is compared here, so the caller must already have
        // found that the hash changed.
        composer.composer.updateRememberedValue(hash);
        composer.composer.apply(value, key.setter);
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
