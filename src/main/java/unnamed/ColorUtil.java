/*
 * Alpha is fixed at 255 on every call; callers supply only the three colour channels.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

// An opaque Compose Color (its packed long) from 0..255 red, green and blue.
public final class ColorUtil {
    public static long rgb(int red, int green, int blue) {
        return ColorKt.Color(red, green, blue, 255);
    }
}
