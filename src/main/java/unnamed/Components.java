/*
 * Adapters that let the screens call material3 Button and rememberComposableLambda through their
 * own wrapper types.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * material3 Button and the remembered composable lambda of its content (RowScope.() -> Unit).
 */
public final class Components {
    private Components() {
    }

    /** Button(onClick, modifier, enabled, content); the arguments marked in defaults keep their defaults. */
    public static void rememberOnClick(ClockSource onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object content, ComposerScope composer, int changed,
            int defaults) {
        // All arguments, including the changed and defaults masks, go unchanged to
        // Buttons.filledButton.
        Buttons.filledButton(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer,
                changed, defaults);
    }

    /** rememberComposableLambda for a (scope, ComposerScope, changed) body. */
    public static ComposableLambda rememberLambda(int key, Object block, ComposerScope composer) {
        // block must be a Lambda3; any other object fails the cast with ClassCastException before
        // Compose sees it.
        return ComposableLambdas.remember(key, (Lambda3) block, composer);
    }
}
