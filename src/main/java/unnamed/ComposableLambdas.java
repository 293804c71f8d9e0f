/*
 * Offers rememberComposableLambda under several alias names. One set of overloads takes plain
 * ContentFunction bodies and the other takes Lambda3 bodies with a receiver scope. Every alias
 * ends in one of the two remember methods, which wrap the block so it receives a ComposerScope
 * instead of a raw Composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda under the names the files use for it.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, ContentFunction block, ComposerScope composer) {
        // Tracking is on and the result is remembered in the caller's composition, so the key must
        // stay the same at a call site across recompositions. adapt is named in full because the
        // import of Compose's ComposableLambda hides the same-named class of this package.
        return ComposableLambdaKt.rememberComposableLambda(key, true,
                unnamed.ComposableLambda.adapt(block), composer.composer, 54);
    }

    public static ComposableLambda composableLambda(int key, ContentFunction block, ComposerScope composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, ContentFunction block, ComposerScope composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, ContentFunction block, ComposerScope composer) {
        return remember(key, block, composer);
    }

    /** The same for content with a receiver scope; the block gets (scope, ComposerScope, changed). */
    public static ComposableLambda remember(int key, Lambda3 block, ComposerScope composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true,
                (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>)
                        (scope, c, changed) -> {
                            // The receiver scope passes through untouched as the first argument,
                            // while the Composer is turned into its ComposerScope on every call.
                            block.invoke(scope, ComposerScope.of(c), changed);
                            return kotlin.Unit.INSTANCE;
                        }, composer.composer, 54);
    }

    public static ComposableLambda rememberComposableLambda(int key, Lambda3 block, ComposerScope composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Lambda3 block, ComposerScope composer) {
        return remember(key, block, composer);
    }
}
