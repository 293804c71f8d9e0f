package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.border(width dp, brush, shape). */
public final class OverscrollEffect extends ModifierChain {
    public OverscrollEffect(float width, ScrollCallback brush, SpringSpec shape) {
        super(ListsBridge.border(Modifier.Companion, width, brush.brush, shape.shape));
    }
}
