/*
 * Passes flags straight to ComposeFlags.updateChangedFlags and returns its result unchanged.
 */
package unnamed;

/** updateChangedFlags (ComposeFlags) under another name. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ComposeFlags.updateChangedFlags(flags);
    }
}
