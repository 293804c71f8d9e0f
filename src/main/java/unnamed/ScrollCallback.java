package unnamed;

import androidx.compose.ui.graphics.Brush;

/** SolidColor(color): a Brush of one colour (Color's packed long). */
public final class ScrollCallback {
    public final long color;
    public final Brush brush;

    public ScrollCallback(long color) {
        this.color = color;
        this.brush = ListsBridge.solidColor(color);
    }
}
