/*
 * Wraps Compose's border modifier, applied to an empty Modifier, in a ModifierChain after
 * unwrapping the brush and shape holders.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.border(width dp, brush, shape). */
public final class BorderModifier extends ModifierChain {
    public BorderModifier(float width, SolidColorBrush brush, BorderShape shape) {
        super(ListsBridge.border(Modifier.Companion, width, brush.brush, shape.shape));
    }
}
