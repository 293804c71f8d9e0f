/*
 * Small adapters: createScope wraps a CoroutineCtx's context in a kotlinx CoroutineScope inside a
 * ScopeHolder, and alpha wraps Modifier.alpha into a ModifierChain. content is a composable lambda
 * built once when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class KeyEventUtils {
    // kotlinx CoroutineScope(context).
    public static ScopeHolder createScope(CoroutineCtx context) {
        // kotlinx adds a Job when the context has none, so the whole scope can be cancelled at
        // once.
        return new ScopeHolder(CoroutineScopeKt.CoroutineScope(context.context));
    }

    /** Modifier.alpha. */
    public static ModifierChain alpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return ModifierChain.of(androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha));
    }

    /** InvalidKeyFormat's themed content: PrimaryScreen.render (ContentLambda 5). */
    public static final ComposableLambda content = new ComposableLambda(-302114939, false, new ContentLambda((byte) 5));
}
