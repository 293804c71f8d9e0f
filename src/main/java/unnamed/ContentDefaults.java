/*
 * Holds the four ComposeUiNode setters that the hand-expanded Layout code applies, each wrapped
 * once in a ContentKey, plus the node factory. The lower-case and upper-case fields are aliases
 * for the same four instances, so every name gives the identical key object.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The layout node's setters and constructor as the inlined Layout code uses them. MEASURE_KEY is
 * the one the screens use for the resolved composition locals.
 */
public final class ContentDefaults {
    public static final NodeFactory NODE_FACTORY = new NodeFactory();
    public static final ContentKey LAYOUT_KEY = new ContentKey(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ContentKey MEASURE_KEY = new ContentKey(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ContentKey HASH_KEY = new ContentKey(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ContentKey MODIFIER_KEY = new ContentKey(ComposeUiNode.Companion.getSetModifier());

    private ContentDefaults() {
    }

    /**
     * The aliases come after the keys they copy; static fields are initialised in textual order,
     * so the keys already exist when the aliases are set.
     */
    public static final ContentKey setMeasurePolicy = LAYOUT_KEY;
    public static final ContentKey setLocalMap = MEASURE_KEY;
    public static final ContentKey setHash = HASH_KEY;
    public static final ContentKey setModifier = MODIFIER_KEY;
    public static final ContentKey measurePolicyKey = LAYOUT_KEY;
    public static final ContentKey localMapKey = MEASURE_KEY;
    public static final ContentKey compositeHashKey = HASH_KEY;
    public static final ContentKey modifierKey = MODIFIER_KEY;

    public static final ContentKey LOCALS_KEY = MEASURE_KEY;
    public static final ContentKey MEASURE_POLICY = LAYOUT_KEY;
    public static final ContentKey LOCALS = MEASURE_KEY;
    public static final ContentKey KEY = HASH_KEY;
    public static final ContentKey MODIFIER = MODIFIER_KEY;
}
