/*
 * Fixed colours for the server rows, converted once at class load into Compose's packed long. The
 * row pair gives one value for each theme.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colours of the server rows, as Compose Color longs. */
public final class ThemeColors {
    /** The country of a server that can be chosen. */
    public static final long ACCENT = ColorKt.Color(0xFF2196F3L);
    /** The border of a row in the dark and the light theme. */
    public static final long DARK_ROW_BACKGROUND = ColorKt.Color(0xFF424242L);
    public static final long LIGHT_ROW_BACKGROUND = ColorKt.Color(0xFFE0E0E0L);

    private ThemeColors() {
    }
}
