/*
 * Draws a scroll indicator for a lazy list. bind places a full-size Spacer whose draw step,
 * invoke, reads the list's layout info on every draw pass. It then asks
 * ListsBridge.drawScrollThumb for a bar 4 units wide at a fractional top and height.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The scroll bar of a list: bind lays a full-size layer over the list that draws, at its right
 * edge, a bar for the part of the list that is visible (nothing while all of it is).
 */
public final class KeyCodeMatcher implements Function1<ContentDrawScope, Unit> {
    public final LazyListState state;
    public final long color;

    public KeyCodeMatcher(LazyListState state, long color) {
        this.state = state;
        this.color = color;
    }

    public static void bind(LazyListState state, boolean reverse, long color, int unused, ComposerScope composer, int changed) {
        // The list state is read inside the draw lambda, so scrolling invalidates only the drawing
        // and the Spacer is not composed again.
        SpacerKt.Spacer(DrawModifierKt.drawWithContent(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                new KeyCodeMatcher(state, color)), composer.composer, 0);
    }

    @Override
    public final Unit invoke(ContentDrawScope scope) {
        LazyListLayoutInfo info = state.getLayoutInfo();
        int total = info.getTotalItemsCount();
        int visible = info.getVisibleItemsInfo().size();
        float top = 0.0F;
        float height = 0.0F;
        // Both fractions stay 0 when nothing is laid out or every item fits, as with 10 of 10
        // visible; 100 items, first index 25 and 10 visible give top 0.25 and height 0.1.
        if (visible > 0 && total > visible) {
            // The float cast makes this real division; int division would truncate every fraction
            // to 0.
            top = state.getFirstVisibleItemIndex() / (float) total;
            height = visible / (float) total;
        }
        ListsBridge.drawScrollThumb(scope, color, 4.0F, top, height);
        return Unit.INSTANCE;
    }
}
