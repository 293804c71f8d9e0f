/*
 * Exposes the ComposeUiNode companion under two names, companion and DEFAULT, which hold the same
 * object, so either can be read.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion, read by the inlined Layout code before it takes the node factory. */
public final class ContentStyle {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ContentStyle() {
    }

    public static final ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;
}
