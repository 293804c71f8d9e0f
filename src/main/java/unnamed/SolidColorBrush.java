/*
 * Builds the Brush once in the constructor and keeps the colour beside it, so the two always
 * match.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

/** SolidColor(color): a Brush of one colour (Color's packed long). */
public final class SolidColorBrush {
    public final long color;
    public final Brush brush;

    public SolidColorBrush(long color) {
        this.color = color;
        this.brush = ListsBridge.solidColor(color);
    }
}
