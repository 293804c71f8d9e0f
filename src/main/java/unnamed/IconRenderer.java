/*
 * Draws a vector icon by unwrapping the VectorImage's vector and the ComposerScope's composer,
 * then forwarding to ScreensBridge.VectorIcon.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Icon(imageVector, contentDescription, modifier, tint); tint 0 is the content colour. */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void draw(VectorImage icon, String contentDescription, Modifier modifier, long tint,
            ComposerScope composer, int changed) {
        // The modifier passes through ModifierChain.orEmpty, and 0 is forwarded as the change mask
        // whatever changed holds.
        ScreensBridge.VectorIcon(icon.vector, contentDescription, ModifierChain.orEmpty(modifier), tint,
                composer.composer, 0);
    }
}
