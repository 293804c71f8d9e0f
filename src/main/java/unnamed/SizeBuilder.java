/*
 * Static helpers that wrap Compose size modifiers in a ModifierChain. Many methods are aliases
 * that forward to fillSize, fill or size, so changing one of those three changes all of its
 * aliases. The three SizeSpec constants are the same shared empty chain. The static modifiers are
 * built once, at class load, from Modifier.Companion.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * Size modifiers (foundation-layout's Size.kt) and the empty Modifier under the names the screens
 * use.
 */
public final class SizeBuilder {
    public static final SizeSpec BASE = SizeSpec.DEFAULT;
    public static final SizeSpec base = SizeSpec.DEFAULT;
    public static final SizeSpec INSTANCE = SizeSpec.DEFAULT;

    private SizeBuilder() {
    }

    /** Modifier.fillMaxSize(). */
    public static ModifierChain fillSize(Modifier modifier) {
        // A fraction of 1.0 fills the whole incoming maximum; 0.5 would take half of it.
        return ModifierChain.of(SizeKt.fillMaxSize(modifier, 1.0F));
    }

    /**
     * Vertical-centre alignment, wrapped for placing children within a row.
     */
    public static final Placement CENTER = new Placement(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    /** Modifier.fillMaxSize(). */
    public static ModifierChain fillMax(Modifier modifier) {
        return fillSize(modifier);
    }

    /** Modifier.fillMaxWidth(). */
    public static ModifierChain fill(Modifier modifier) {
        return ModifierChain.of(SizeKt.fillMaxWidth(modifier, 1.0F));
    }

    /** Modifier.size(dp). */
    public static ModifierChain size(Modifier modifier, float dp) {
        // Forwards to ComposeBridge.size. dp is a plain float taken as dp units.
        return ModifierChain.of(ComposeBridge.size(modifier, dp));
    }

    /** Modifier.height(dp). */
    public static ModifierChain height(Modifier modifier, float dp) {
        return ModifierChain.of(ComposeBridge.height(modifier, dp));
    }

    /** Modifier.fillMaxWidth(). */
    public static ModifierChain fillWidth(Modifier modifier) {
        return fill(modifier);
    }

    /** Modifier.fillMaxWidth(). */
    public static ModifierChain fillMaxWidth(Modifier modifier) {
        return fill(modifier);
    }

    /** Modifier.size(dp). */
    public static ModifierChain withSize(Modifier modifier, float dp) {
        return size(modifier, dp);
    }

    /** Modifier.size(dp), the size of a Spacer. */
    public static ModifierChain spacer(Modifier modifier, float dp) {
        return size(modifier, dp);
    }

    /** Modifier.size(dp). */
    public static ModifierChain build(Modifier modifier, float dp) {
        return size(modifier, dp);
    }

    /** Modifier.fillMaxWidth() and Modifier.fillMaxSize() as modifiers added with then(). */
    public static final unnamed.Alignment FILL_MAX_WIDTH = new unnamed.Alignment(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
    /**
     * Both start from the empty Modifier, so they can be appended to any chain.
     */
    public static final unnamed.Alignment ALIGN_FILL = new unnamed.Alignment(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
}
