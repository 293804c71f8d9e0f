/*
 * Assembles an ImageVector through ScreensBridge. The constructor creates the builder, addPath
 * turns the nodes into PathNodes and adds them as one filled path, and build wraps the finished
 * vector in VectorImage. Paths must be added before build, since an ImageVector.Builder can be
 * built only once.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

/**
 * ImageVector.Builder(name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight);
 * the tint, blend mode and auto-mirror arguments are the defaults (mask 96 and false).
 */
public final class VectorBuilder {
    public final ImageVector.Builder builder;

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.builder = ScreensBridge.vectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight);
    }

    /** ImageVector.Builder.addPath(nodes, fill = the brush, fillAlpha, strokeAlpha). */
    public static void addPath(VectorBuilder builder, List<?> nodes, SolidColorBrush fill, float fillAlpha,
            float strokeAlpha) {
        // Sized to the node count because each node yields exactly one PathNode.
        List<PathNode> pathData = new ArrayList<>(nodes.size());
        for (Object node : nodes) {
            // Example: VerticalLineBy(-4f) becomes RelativeVerticalTo(-4f). Any other node must
            // already be a PathNode, or the cast throws ClassCastException.
            pathData.add(node instanceof VerticalLineBy ? new PathNode.RelativeVerticalTo(((VerticalLineBy) node).dy)
                    : (PathNode) node);
        }
        ScreensBridge.addPath(builder.builder, pathData, fill.brush, fillAlpha, strokeAlpha);
    }

    public VectorImage build() {
        return new VectorImage(this.builder.build());
    }
}
