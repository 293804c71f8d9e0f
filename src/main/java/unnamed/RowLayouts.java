/*
 * Builds measure policies from wrapped layout values. Each argument goes through
 * LayoutValue.unwrap and is cast to the type the Compose factory takes, and the policy that comes
 * back is wrapped again. create makes a Row policy from a horizontal arrangement and a vertical
 * alignment; rowMeasure makes a Box policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Row's measure policy. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static LayoutMeasure create(Object arrangement, Object alignment, ComposerScope composer, int changed) {
        // A wrapped value of the wrong type fails at the cast with ClassCastException.
        return new LayoutMeasure(RowKt.rowMeasurePolicy((Arrangement.Horizontal) LayoutValue.unwrap(arrangement),
                (Alignment.Vertical) LayoutValue.unwrap(alignment), composer.composer, changed));
    }

    /** Box's measure policy (content alignment, propagateMinConstraints). */
    public static RowMeasurePolicy rowMeasure(Object alignment, boolean propagateMinConstraints) {
        // The returned Box policy is wrapped in RowMeasurePolicy, so callers can tell it apart
        // from the LayoutMeasure that create returns.
        return new RowMeasurePolicy(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                (Alignment) LayoutValue.unwrap(alignment), propagateMinConstraints));
    }
}
