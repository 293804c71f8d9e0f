/*
 * findResource parses the name as a decimal integer and returns null when the name is not one, so
 * "12" gives 12 and "icon" gives null. painterResource loads that id through the wrapped Composer.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.text.StringsKt;

/** A resource id given as a number, and painterResource. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static Integer findResource(String name) {
        return StringsKt.toIntOrNull(name);
    }

    public static Painter painterResource(int id, ComposerScope composer) {
        return PainterResources_androidKt.painterResource(id, composer.composer, 0);
    }
}
