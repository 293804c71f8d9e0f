/*
 * Connects Compose's ScopeUpdateScope to this code's ContentFunction lambdas. The constructor
 * registers a callback at once, and the fields are read only when a recomposition runs that
 * callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/**
 * What endRestartGroup returns: the caller stores the lambda that recomposes the group in block
 * (updateBlock in another naming version). The real scope is told to run whichever is set
 * when it recomposes.
 */
public final class RecomposeScopeHandle {
    public Object block;
    public Object updateBlock;

    RecomposeScopeHandle(ScopeUpdateScope scope) {
        scope.updateScope((Composer composer, Integer changed) -> {
            // block is used when both are set; one of them must be set before the scope
            // recomposes.
            Object restart = block != null ? block : updateBlock;
            ((ContentFunction) restart).invoke(ComposerScope.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
