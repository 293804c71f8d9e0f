/*
 * Holds one relative vertical offset, which VectorBuilder.addPath turns into a path node.
 */
package unnamed;

/** A relative vertical line of a vector path (PathNode.RelativeVerticalTo, see VectorBuilder.addPath). */
public final class VerticalLineBy {
    public final float dy;

    public VerticalLineBy(float dy) {
        this.dy = dy;
    }
}
