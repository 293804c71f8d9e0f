/*
 * Produces a new layout node on each invoke by calling the constructor function held by
 * ComposeUiNode.Companion.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * ComposeUiNode.Constructor: creates the layout node that createNode inserts.
 */
public final class NodeFactory implements Function0<ComposeUiNode> {
    @Override
    public ComposeUiNode invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
