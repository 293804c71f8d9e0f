/*
 * Wraps a node setter with its generic types cast away so it can take any node and value; a wrong
 * argument type fails only when the setter is called.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One of the layout node's property setters (ComposeUiNode.Companion's SetMeasurePolicy, ...),
 * the block that Updater.set applies to the node.
 */
public final class ContentKey {
    public final Function2<Object, Object, kotlin.Unit> setter;

    @SuppressWarnings("unchecked")
    ContentKey(Function2<?, ?, kotlin.Unit> setter) {
        this.setter = (Function2<Object, Object, kotlin.Unit>) setter;
    }
}
