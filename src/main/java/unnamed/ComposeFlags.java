/*
 * Delegates to the Compose runtime's updateChangedFlags and returns its result;
 * ChangedFlags.update makes the same call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags: the changed flags a restart lambda passes when it recomposes its group. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
