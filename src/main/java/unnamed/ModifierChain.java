/*
 * Wraps a Compose Modifier so it can be passed as its own type and as a Modifier alike. Every
 * Modifier method delegates to the wrapped modifier, and the builder methods wrap their result
 * again. of keeps at most one layer of wrapping, and orEmpty turns null into the empty Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Compose Modifier as the screens pass it around: it is the Modifier it holds, so it goes
 * wherever a Modifier does.
 */
public class ModifierChain implements Modifier {
    public final Modifier modifier;

    public ModifierChain(Modifier modifier) {
        this.modifier = modifier;
    }

    public static ModifierChain of(Modifier modifier) {
        // Reusing an existing chain stops wrappers from nesting, so a chain built through of never
        // holds another chain.
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : new ModifierChain(modifier);
    }

    /** A null modifier argument stands for the empty Modifier. */
    public static Modifier orEmpty(Modifier modifier) {
        return modifier != null ? modifier : Modifier.Companion;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        // Unwraps the other side too, so a chain equals another chain or a bare Modifier holding
        // an equal value; hashCode follows the wrapped modifier to match.
        return other instanceof ModifierChain ? modifier.equals(((ModifierChain) other).modifier) : modifier.equals(other);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    /** RowScope.align: this modifier aligned vertically in its Row. */
    public ModifierChain align(Placement placement) {
        // placement.value must be an Alignment.Vertical or the cast fails; the aligned result is
        // wrapped again through of.
        return of(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(modifier,
                (androidx.compose.ui.Alignment.Vertical) placement.value));
    }

    /** Modifier.then, kept as a chain. */
    @Override
    public ModifierChain then(Modifier other) {
        // The covariant return keeps callers on ModifierChain, and of wraps the combined modifier
        // exactly once.
        return of(modifier.then(other));
    }
}
