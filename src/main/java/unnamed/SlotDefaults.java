/*
 * Comparing a rememberedValue result with EMPTY by reference tells the caller whether it must
 * create a value and store it in that slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty: what rememberedValue returns for a slot written for the first time. The other
 * names of this constant in the files (ComposerSentinels.EMPTY, ComposerDefaults.EMPTY, ku.a ...)
 * are pointed here.
 */
public final class SlotDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private SlotDefaults() {
    }
}
