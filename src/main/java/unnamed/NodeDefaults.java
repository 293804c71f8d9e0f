/*
 * Exposes ComposeUiNode.Companion as a constant, so callers reach the layout node's constructor
 * and setters through one field.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion, which holds the layout node's constructor and setters. */
public final class NodeDefaults {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private NodeDefaults() {
    }
}
