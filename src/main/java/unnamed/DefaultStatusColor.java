/*
 * Packs the colour once at class load into the long that Compose colour parameters take.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class DefaultStatusColor {
    // The status colour before any connection state is known: Compose's Color.Gray, as a packed long.
    public static final long DEFAULT = ColorKt.Color(0xFF888888);
}
