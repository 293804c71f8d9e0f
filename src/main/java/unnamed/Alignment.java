/*
 * Wraps a single fill Modifier as a ModifierChain, and only this package can construct it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A fill modifier (fillMaxWidth / fillMaxSize) that the screens add to a chain with then().
 */
public final class Alignment extends ModifierChain {
    Alignment(Modifier modifier) {
        super(modifier);
    }
}
