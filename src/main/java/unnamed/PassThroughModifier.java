/*
 * Wraps Modifier.Companion, the empty modifier, so chaining it with then() adds nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier, added after a weight with then(). */
public class PassThroughModifier extends ModifierChain {
    public PassThroughModifier() {
        super(Modifier.Companion);
    }
}
