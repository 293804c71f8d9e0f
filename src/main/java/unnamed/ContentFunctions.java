/*
 * Forwards footer icon buttons to material3 IconButton and composable icon lambdas to
 * ComposableLambdas.remember.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * The server selection footer's icon buttons (material3 IconButton) and the remembered composable
 * lambda of an icon.
 */
public final class ContentFunctions {
    private ContentFunctions() {
    }

    /**
     * Same as ComposableLambdas.remember, so the key must stay fixed at its call site.
     */
    public static ComposableLambda composable(int key, ContentFunction block, ComposerScope composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** IconButton(onClick, content); everything else keeps its default. */
    public static void dialog(ClockSource onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object unused, Object content, ComposerScope composer, int changed) {
        // Default mask 0x3e sets bits 1 to 5, so every parameter between onClick and content takes
        // its default.
        IconButtonKt.IconButton(onClick, null, true, null, null, null, SurfaceLayout.asContent(content),
                composer.composer, 0, 0x3e);
    }

    /** IconButton(onClick, enabled, content); everything else keeps its default. */
    public static void sheet(ClockSource onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object unused, Object content, ComposerScope composer, int changed,
            int defaults) {
        // Mask 0x3a sets bits 1, 3, 4 and 5 but leaves bit 2, the enabled slot, clear. The enabled
        // argument is therefore honoured, while the other parameters between onClick and content
        // keep their defaults.
        IconButtonKt.IconButton(onClick, null, enabled, null, null, null, SurfaceLayout.asContent(content),
                composer.composer, 0, 0x3a);
    }
}
