package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public abstract class Defaults2 {
    /**
     * Set once at class initialisation and final after that.
     */
    public static final CompositionLocalMap defaultColor = CompositionLocalMap.Companion.getEmpty();
}
