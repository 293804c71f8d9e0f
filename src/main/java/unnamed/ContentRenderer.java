/*
 * Sends every text call to ComposeBridge.Text with only the text, modifier, colour, an alignment
 * value, max lines and a line-through flag. text and drawText both end in render, which takes
 * colour and line-through from the style; renderText goes straight to the bridge so it can pass an
 * alignment.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * material3 Text(text, modifier, color, ...): the callers pass the text, sometimes a modifier, a
 * colour and a style; every other argument is left to its default (0 / null).
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, ComposerScope composer, int changed, int changed1, int defaults) {
        // An explicit non-zero colour wins, else the style's colour, else 0: for example, color 0
        // with a style whose colour is 5 passes 5, and color 7 passes 7 whatever the style holds.
        long textColor = color != 0L ? color : style != null ? style.color : 0L;
        // The alignment argument is always 0 here; font size, spacing, weight, line height,
        // overflow, soft wrap, min lines and the flag ints are dropped.
        ComposeBridge.Text(text, ModifierChain.orEmpty(modifier), textColor, 0.0F, 0, maxLines,
                style != null && style.lineThrough, composer.composer, 0);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, ComposerScope composer, int changed, int changed1, int defaults) {
        // A style of any other type, null included, reaches render as null, so only color sets the
        // colour and line-through is false.
        render(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
                minLines, style instanceof TextStyle ? (TextStyle) style : null, composer, changed, changed1, defaults);
    }

    public static void drawText(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, ComposerScope composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    /** Text whose sixth argument is its TextAlign (only Center, 3, is passed). */
    public static void renderText(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextStyling textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, ComposerScope composer, int changed, int changed1, int defaults) {
        // Only value 3 maps to 2; any other value or a null textAlign passes 0. The colour goes
        // through with no style fallback and line-through is always false.
        ComposeBridge.Text(text, ModifierChain.orEmpty(modifier), color, 0.0F,
                textAlign != null && textAlign.value == 3 ? 2 : 0, maxLines, false, composer.composer, 0);
    }
}
