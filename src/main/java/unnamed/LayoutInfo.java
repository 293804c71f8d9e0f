/*
 * Static entry points onto kotlinx coroutines and Compose UI. Context merging and blocking runs
 * pass through the kotlinx context that CoroutineCtx wraps, and the three modifier helpers all
 * resolve a Modifier in the current composition and hand it back as a ModifierChain.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;

public final class LayoutInfo {
    // kotlinx newCoroutineContext: added is folded into context (copyable elements are copied).
    public static CoroutineCtx newCoroutineContext(CoroutineCtx context, CoroutineCtx added, boolean isNewCoroutine) {
        // Both inputs are unwrapped to their kotlinx contexts and the merged result is wrapped
        // again, so callers stay on CoroutineCtx.
        return new CoroutineCtx(CoroutineContextKt.newCoroutineContext(context.context, added.context));
    }

    // kotlinx runBlocking: runs block on this thread's event loop and returns its result.
    public static Object runBlocking(CoroutineCtx context, Function2 block) throws InterruptedException {
        // Blocks the calling thread until block finishes; if the thread is interrupted while it
        // waits, InterruptedException propagates.
        return BuildersKt.runBlocking(context.context, block);
    }

    /** materializeModifier: the modifier with its composed parts resolved in this composition. */
    public static ModifierChain wrap(ComposerScope composer, androidx.compose.ui.Modifier modifier) {
        // ModifierChain.of adds no second wrapper when the resolved modifier is already a chain.
        return ModifierChain.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.composer, modifier));
    }

    /** materializeModifier. */
    public static ModifierChain materializeModifier(ComposerScope composer, androidx.compose.ui.Modifier modifier) {
        // Gives the same result as wrap, so the three helpers below can be used interchangeably.
        return wrap(composer, modifier);
    }

    /** materializeModifier. */
    public static ModifierChain rememberNode(ComposerScope composer, androidx.compose.ui.Modifier modifier) {
        return wrap(composer, modifier);
    }

    /** materializeModifier. */
    public static ModifierChain applyModifier(ComposerScope composer, androidx.compose.ui.Modifier modifier) {
        return wrap(composer, modifier);
    }
}
