/*
 * Forwards to material3's Button and OutlinedButton, passing only onClick, modifier, enabled and
 * the content lambda. The shape, colours, elevation, border and padding parameters are accepted
 * but replaced with null, so the default mask must mark them as defaults. The content is cast
 * unchecked to a RowScope lambda: a non-Function3 fails at the cast, and wrong parameter types
 * fail only when Compose calls it.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * material3 Button and OutlinedButton. The arguments whose bit is set in the default mask take the
 * button's defaults (510: all but onClick and content); content is a RowScope composable lambda
 * (ButtonContents).
 */
public final class Buttons {
    private Buttons() {
    }

    public static void filledButton(ClockSource onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ComposerScope composer, int changed,
            int defaults) {
        // changed and defaults pass through untouched; composer.composer is the real Composer the
        // wrapper holds.
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, asRowContent(content),
                composer.composer, changed, defaults);
    }

    public static void outlinedButton(ClockSource onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object content, ComposerScope composer, int changed,
            int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, null, null, null, null, null, null, asRowContent(content),
                composer.composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    static Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, Unit> asRowContent(
            Object content) {
        return (Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, Unit>) content;
    }
}
