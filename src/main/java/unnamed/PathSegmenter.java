/*
 * Copies the part of the measured contour between two distances into a Compose path's underlying
 * Path, starting with a move-to; a null destination is logged and skipped.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathSegmenter {
    public final PathMeasure measure;

    public PathSegmenter(PathMeasure measure) {
        this.measure = measure;
    }

    public final void extractSegment(float startD, float stopD, AndroidPath dest) {
        if (dest == null) {
            ErrorLog.log("Unable to obtain android.graphics.Path");
            return;
        }
        Path path = dest.getInternalPath();
        measure.getSegment(startD, stopD, path, true);
    }
}
