/*
 * Forwards icon-button calls to material3's IconButton after adapting the content object with
 * SurfaceLayout.asContent and unwrapping the composer.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;

/** material3 IconButton, and other small joins the screens share. */
public final class InterpolationUtil {
    private InterpolationUtil() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); defaults marks the defaulted ones. */
    public static void interpolate(ClockSource onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, ComposerScope composer, int changed, int defaults) {
        // Only onClick, modifier, enabled and content are passed through; colors and
        // interactionSource go as null, while changed and defaults are passed on unchanged.
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, null, SurfaceLayout.asContent(content),
                composer.composer, changed, defaults);
    }
}
