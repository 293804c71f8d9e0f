/*
 * Each constant is built once at class load through ColorKt.Color(Long) and then used by value;
 * the private constructor blocks instances.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours of the server selection screen, as Compose Color longs: the country of a server that
 * cannot be chosen (ACTIVE_COLOR in the dark theme, INACTIVE_COLOR in the light one) and the
 * list's scroll bar (INACTIVE_COLOR dark, SELECTED_COLOR light).
 */
public final class Colors {
    public static final long ACTIVE_COLOR = ColorKt.Color(0xFF757575L);
    public static final long INACTIVE_COLOR = ColorKt.Color(0xFFBDBDBDL);
    public static final long SELECTED_COLOR = ColorKt.Color(0xFF616161L);

    private Colors() {
    }
}
