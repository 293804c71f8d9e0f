/*
 * Base holder carrying one MeasurePolicy, fixed at construction, for the typed column and row
 * subclasses.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * A layout's MeasurePolicy as the screens hold it (LayoutHolder for columns, LayoutMeasure for
 * rows); ContentCompose.set hands the policy itself to the node.
 */
public class LayoutPolicy {
    public final MeasurePolicy policy;

    LayoutPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
