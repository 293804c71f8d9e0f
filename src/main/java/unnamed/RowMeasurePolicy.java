/*
 * Marks a MeasurePolicy, held in the LayoutPolicy wrapper, as one built for a Box.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's MeasurePolicy. */
public final class RowMeasurePolicy extends LayoutPolicy {
    RowMeasurePolicy(MeasurePolicy policy) {
        super(policy);
    }
}
