/*
 * Holds the width, height, alignment lines and rulers produced by a measure pass, and runs child
 * placement when asked. placeChildren passes owner.placement to the stored placement block,
 * reading it at call time rather than at construction.
 */
package unnamed;

import java.util.Map;

public final class MeasureResultImpl implements MeasureResult {
    public final int _width;
    public final int _height;
    public final Map alignmentLines;
    public final ErrorHandler rulers;
    public final SuspendFunction1 placementScope;
    public final LayoutOwner owner;

    /**
     * Width and height are stored as given, with no clamping or check.
     */
    public MeasureResultImpl(int width, int height, Map alignmentLines, ErrorHandler rulers, SuspendFunction1 placementScope, LayoutOwner owner) {
        this._width = width;
        this._height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placementScope = placementScope;
        this.owner = owner;
    }

    @Override
    public final Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public final void placeChildren() {
        LayoutPlacement layoutNodeLayoutDelegate = owner.placement;
        placementScope.invoke(layoutNodeLayoutDelegate);
    }

    @Override
    public final int getHeight() {
        return _height;
    }

    @Override
    public final SuspendFunction1 getRulers() {
        return rulers;
    }

    @Override
    public final int getWidth() {
        return _width;
    }
}
