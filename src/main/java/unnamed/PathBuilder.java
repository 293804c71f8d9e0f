/*
 * Records vector path commands as Compose PathNode objects, appending one node per call to the
 * public nodes list, which a caller reads after the last call. moveTo and lineTo store coordinates
 * exactly as given, while the By calls store offsets from the current point.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

/**
 * The vector PathBuilder: each call appends its PathNode to nodes (the relative "...By" calls the
 * relative nodes).
 */
public final class PathBuilder {
    /**
     * Nodes stay in call order, and that order is the order the path is drawn in.
     */
    public final ArrayList<Object> nodes = new ArrayList<>();

    public PathBuilder(byte tag) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathNode.MoveTo(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathNode.LineTo(x, y));
    }

    public void lineBy(float dx, float dy) {
        nodes.add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void horizontalLineBy(float dx) {
        nodes.add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void close() {
        // Close is a single shared instance, so the same object may appear several times in nodes.
        nodes.add(PathNode.Close.INSTANCE);
    }
}
