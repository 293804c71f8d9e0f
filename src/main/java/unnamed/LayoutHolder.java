/*
 * Typed holder for a Column's measure policy that adds nothing to LayoutPolicy.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Column's MeasurePolicy. */
public final class LayoutHolder extends LayoutPolicy {
    LayoutHolder(MeasurePolicy policy) {
        super(policy);
    }
}
