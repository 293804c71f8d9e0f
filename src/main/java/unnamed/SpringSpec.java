package unnamed;

import androidx.compose.ui.graphics.Shape;

/** A Shape (here RectangleShape) as the server rows hold it for their border. */
public final class SpringSpec {
    public final Shape shape;

    SpringSpec(Shape shape) {
        this.shape = shape;
    }
}
