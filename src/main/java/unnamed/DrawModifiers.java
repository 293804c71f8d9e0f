/*
 * Appends drawBehind to the given modifier, adapting the callback through a method reference, and
 * wraps the result in a ModifierChain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

/** Modifier.drawBehind. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static ModifierChain render(Modifier modifier, ParamCallback onDraw) {
        return ModifierChain.of(DrawModifierKt.drawBehind(modifier, onDraw::invoke));
    }
}
