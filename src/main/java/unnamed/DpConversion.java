/*
 * Divides a pixel count by the density read from the composition, so it must be called while
 * composing; for example, 300 px at density 2.0 gives 150 dp.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** LocalDensity.current.toDp(px), as a dp float. */
public final class DpConversion {
    private DpConversion() {
    }

    public static float pxToDp(int px, ComposerScope composer) {
        return px / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
    }
}
