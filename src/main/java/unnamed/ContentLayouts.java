/*
 * Builds a Column measure policy: the wrapped arrangement and alignment are unwrapped by
 * LayoutValue and cast to their Compose types, a wrong type throwing ClassCastException, and the
 * result is wrapped in a LayoutHolder.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Column's measure policy. */
public final class ContentLayouts {
    private ContentLayouts() {
    }

    public static LayoutHolder create(Object arrangement, Object alignment, ComposerScope composer, int changed) {
        return new LayoutHolder(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) LayoutValue.unwrap(arrangement),
                (Alignment.Horizontal) LayoutValue.unwrap(alignment), composer.composer, changed));
    }
}
