/*
 * Builds a Column's measure policy from an arrangement and an alignment that may arrive wrapped in
 * LayoutValue; both are unwrapped before Compose sees them.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy (verticalArrangement, horizontalAlignment). */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    /**
     * The casts throw ClassCastException unless the unwrapped values are a vertical arrangement
     * and a horizontal alignment.
     */
    public static MeasurePolicy createLayout(Object arrangement, Object alignment, ComposerScope composer, int changed) {
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) LayoutValue.unwrap(arrangement),
                (Alignment.Horizontal) LayoutValue.unwrap(alignment), composer.composer, changed);
    }
}
