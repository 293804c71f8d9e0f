/*
 * Adapts (Composer, changed) content lambdas to Buttons' row-scoped buttons. card and surface
 * normalise the modifier and the enabled flag and wrap the content with rowContent. They always
 * call through with changed 0 and mask 504, dropping the caller's changed, shape, colours and
 * other styling arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 buttons: card is an OutlinedButton, surface a (filled) Button; onClick, modifier,
 * enabled and the label; the default mask 504 leaves shape, colours, elevation, border, padding and
 * interaction source to Button's defaults. lambda remembers the label's composable lambda.
 */
public final class Cards {
    private Cards() {
    }

    public static void card(ClockSource onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, ComposerScope composer, int changed, int defaults) {
        // When bit 2 of defaults is set, enabled is taken as true whatever was passed; for
        // example, defaults 4 with enabled false still gives an enabled button.
        Buttons.outlinedButton(onClick, ModifierChain.orEmpty(modifier), (defaults & 4) != 0 || enabled, null, null,
                null, null, rowContent(content), composer, 0, 504);
    }

    public static void surface(ClockSource onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, ComposerScope composer, int changed,
            int defaults) {
        Buttons.filledButton(onClick, ModifierChain.orEmpty(modifier), (defaults & 4) != 0 || enabled, null, null, null,
                null, null, rowContent(content), composer, 0, 504);
    }

    public static androidx.compose.runtime.internal.ComposableLambda lambda(int key, ContentFunction block,
            ComposerScope composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** A button's RowScope content, from a (Composer, changed) lambda. */
    @SuppressWarnings("unchecked")
    static Function3<RowScope, Composer, Integer, Unit> rowContent(Object content) {
        Function2<Composer, Integer, Unit> body = (Function2<Composer, Integer, Unit>) content;
        // The wrapper drops the RowScope and forwards composer and changed unchanged, so the
        // content cannot use row-scope modifiers.
        return (RowScope scope, Composer composer, Integer changed) -> body.invoke(composer, changed);
    }
}
