/*
 * Another typed holder for a Row's measure policy; it adds nothing to LayoutPolicy.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Row's MeasurePolicy. */
public final class LayoutResult extends LayoutPolicy {
    LayoutResult(MeasurePolicy policy) {
        super(policy);
    }
}
