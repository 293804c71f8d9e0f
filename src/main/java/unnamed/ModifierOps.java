/*
 * Builds a layer modifier for a Column that is centred horizontally and reports its global
 * position to a callback.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

/** A layer's modifier in the main column: centred, with its callback on the layer's position. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static ModifierChain attach(Placement placement, ParamCallback callback) {
        Modifier aligned = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally());
        // align is applied first, so onGloballyPositioned is chained after it; callback::invoke
        // adapts ParamCallback to the Function1 that onGloballyPositioned expects.
        return ModifierChain.of(OnGloballyPositionedModifierKt.onGloballyPositioned(aligned, callback::invoke));
    }
}
