/*
 * Typed holder for a Row's measure policy, plus a factory that builds one.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Row's (or another layout's) MeasurePolicy. */
public final class LayoutMeasure extends LayoutPolicy {
    LayoutMeasure(MeasurePolicy policy) {
        super(policy);
    }

    /** Row's measure policy. */
    public static LayoutResult measure(Object arrangement, Object alignment, ComposerScope composer, int changed) {
        // Builds the policy through RowLayouts.create and keeps only its MeasurePolicy, now held
        // as a LayoutResult.
        return new LayoutResult(RowLayouts.create(arrangement, alignment, composer, changed).policy);
    }
}
