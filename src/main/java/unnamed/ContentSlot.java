/*
 * One shared instance applies RowScope weights: weight wraps RowScopeInstance.weight in a
 * ModifierChain, and rowWeight starts from an empty Modifier. Fill is always true, so the child
 * takes its whole weighted share of the row's width.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope's modifiers for a Row's children (weightSlot.weight = Modifier.weight). */
public final class ContentSlot {
    public static final ContentSlot weightSlot = new ContentSlot();

    private ContentSlot() {
    }

    public ModifierChain weight(Modifier modifier, float weight) {
        return ModifierChain.of(RowScopeInstance.INSTANCE.weight(modifier, weight, true));
    }

    /** Modifier.weight(fraction) in a Row. */
    public static ModifierChain rowWeight(float weight) {
        return weightSlot.weight(Modifier.Companion, weight);
    }
}
