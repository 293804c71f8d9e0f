/*
 * Defines CONFIG once, when the class first loads, from Compose's LocalConfiguration; the private
 * constructor prevents instances.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The composition locals the main screen reads: CONFIG is LocalConfiguration. */
public final class Locals {
    public static final LocalKey CONFIG = new LocalKey(AndroidCompositionLocals_androidKt.getLocalConfiguration());

    private Locals() {
    }
}
