/*
 * Static pass-throughs to Kotlin and Compose helpers, unwrapping ComposerScope where needed.
 * toIntOrNull returns null for text that is not a whole number, such as "1.5" or "abc".
 * defaultFlags passes changed flags to updateChangedFlags, as the restart lambdas do before
 * rerunning a function.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource, Kotlin's toIntOrNull and Compose's updateChangedFlags. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Painter painterFor(int id, ComposerScope composer) {
        return PainterResources_androidKt.painterResource(id, composer.composer, 0);
    }

    public static int defaultFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
