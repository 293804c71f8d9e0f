/*
 * Holds one Compose Shape for BorderModifier; the package-private constructor limits creation to
 * this package.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** A Shape (here RectangleShape) as the server rows hold it for their border. */
public final class BorderShape {
    public final Shape shape;

    BorderShape(Shape shape) {
        this.shape = shape;
    }
}
