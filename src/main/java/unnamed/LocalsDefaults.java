/*
 * Exposes Compose's empty CompositionLocalMap as a shared constant for callers that need a map
 * with no locals.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public abstract class LocalsDefaults {
    /**
     * Set once at class initialisation and final after that.
     */
    public static final CompositionLocalMap emptyLocals = CompositionLocalMap.Companion.getEmpty();
}
