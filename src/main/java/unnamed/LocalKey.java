/*
 * Holds a CompositionLocal fixed at construction; the package-private constructor keeps creation
 * inside this package.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** A CompositionLocal as the screens name it (see Locals). */
public final class LocalKey {
    public final CompositionLocal<?> local;

    LocalKey(CompositionLocal<?> local) {
        this.local = local;
    }
}
