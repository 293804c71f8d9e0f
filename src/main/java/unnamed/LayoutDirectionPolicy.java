package unnamed;

import java.util.List;

/** A MeasurePolicy that hands the layout direction to the layout node and lays out an empty result. */
public final class LayoutDirectionPolicy implements MeasurePolicy {
    public final PositionHost layoutNode;
    public final LayoutDirection layoutDirection;

    public LayoutDirectionPolicy(PositionHost layoutNode, LayoutDirection layoutDirection) {
        super();
        this.layoutNode = layoutNode;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        // The direction is handed to the node on every measure, before the result is built.
        // Children and constraints are not used.
        layoutNode.setParentLayoutDirection(layoutDirection);
        // The result is 0 by 0, with no alignment lines and a placement that does nothing.
        return scope.layout(0, 0, EmptyMaps.EMPTY, NoOpPlacement.INSTANCE);
    }
}
