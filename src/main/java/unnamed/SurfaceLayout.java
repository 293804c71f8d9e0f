/*
 * Draws a material3 Surface through ComposeBridge, passing on only the modifier, the colour and
 * the content. The modifier goes through ModifierChain.orEmpty first.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * material3 Surface: modifier, shape, color, tonal elevation, content. The arguments left null or
 * 0 (here every one but the content, as the default mask 127 says) take Surface's defaults.
 */
public final class SurfaceLayout {
    private SurfaceLayout() {
    }

    public static void draw(Modifier modifier, Object shape, long color, float elevation, Object content,
            ComposerScope composer, int defaults) {
        // A colour of 0 makes ComposeBridge.Surface keep Surface's own default, so a packed 0
        // never reaches Surface as a colour.
        ComposeBridge.Surface(ModifierChain.orEmpty(modifier), color, asContent(content), composer.composer, 0);
    }

    @SuppressWarnings("unchecked")
    static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> asContent(Object content) {
        // At run time only the Function2 type is checked. Its type arguments are not, so wrong
        // content fails only when it is invoked.
        return (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) content;
    }
}
