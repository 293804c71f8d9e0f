package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineSegment extends PathOperation {

    public float x;

    public float y;

    // Draws the line in untransformed coordinates, then restores the transform.
    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        // The matrix field is overwritten with the inverse on every call.
        matrix.invert(inverse);
        path.transform(inverse);
        // x and y are taken in the untransformed space.
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
