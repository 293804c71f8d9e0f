/*
 * Three fixed status colours, each converted once at class load into the packed long that
 * ComposeBridge.color unpacks.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

// Colors of the status text on the main screen, as Compose Color longs.
public final class StatusColors {
    public static final long IN_PROGRESS = ColorKt.Color(0xFF0000FF);
    public static final long FAILED = ColorKt.Color(0xFFFF0000);
    public static final long CONNECTED = ColorKt.Color(0xFF008000);
}
