/*
 * Base of one shape-path step: each subclass draws itself into an android Path, with the given
 * transform applied.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

// ShapePath.PathOperation: one step of a shape path, applied to an android Path under a transform.
public abstract class PathOperation {
    /**
     * Each operation owns its own Matrix, created together with the object.
     */
    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
}
