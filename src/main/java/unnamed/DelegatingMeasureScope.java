/*
 * A MeasureScope in which every density, unit-conversion, layout-direction, lookahead and layout
 * method forwards its arguments unchanged to the wrapped DensityScope and returns that scope's
 * result. The constructor also stores the owner, the owner's current LayoutNode and a new
 * MeasureCache as fields. Conversions read density and font scale from the wrapped scope at call
 * time, so results follow whatever that scope reports.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements MeasureScope {
    public final LayoutOwner owner;
    public final DensityScope density;
    public final MeasureCache cache;
    public final LayoutNode layoutNode;



    public DelegatingMeasureScope(LayoutOwner owner, DensityScope density) {
        this.owner = owner;
        this.density = density;
        // Read once, so the field keeps the node the provider returned during construction even if
        // the provider later yields another.
        this.layoutNode = (LayoutNode) this.owner.nodeProvider.get();
        MeasureCache emptyCache = MeasureDefaults.EMPTY_CACHE;
        // Each scope gets its own new cache instance.
        this.cache = new MeasureCache();
    }

    @Override
    public final float spToDp(long sp) {
        // Conversions like this one use the wrapped scope's density and font scale at the moment
        // of the call.
        return this.density.spToDp(sp);
    }

    @Override
    public final int dpToRoundedPx(float dp) {
        return this.density.dpToRoundedPx(dp);
    }

    @Override
    public final long packedSizeToDp(long packedSize) {
        return this.density.packedSizeToDp(packedSize);
    }

    @Override
    public final float spToPx(long sp) {
        return this.density.spToPx(sp);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, SuspendFunction1 placementBlock) {
        // Alignment lines and the placement block pass through as given; the MeasureResult is
        // whatever the density scope builds.
        return this.density.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long pxToSp(float px) {
        return this.density.pxToSp(px);
    }

    @Override
    public final float intPxToDp(int px) {
        return this.density.intPxToDp(px);
    }
    
    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float dpToPx(float dp) {
        return this.density.dpToPx(dp);
    }

    @Override
    public final boolean isLookingAhead() {
        // Lookahead state comes from the density scope, not from this wrapper.
        return this.density.isLookingAhead();
    }

    @Override
    public final long dpToSizePacked(float dp) {
        return this.density.dpToSizePacked(dp);
    }

    @Override
    public final long spToDpSize(long sp) {
        return this.density.spToDpSize(sp);
    }

    @Override
    public final float pxToDp(float px) {
        return this.density.pxToDp(px);
    }
    
    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final MeasureResult layoutWithAlignment(int width, int height, Map alignmentLines, ErrorHandler rulers, SuspendFunction1 placementBlock) {
        // Same as layout, with the extra rulers argument forwarded as given.
        return this.density.layoutWithAlignment(width, height, alignmentLines, rulers, placementBlock);
    }


}
