/*
 * Wraps a ContentFunction as a Compose composable lambda. adapt turns each Composer call into a
 * ComposerScope call, and invoke forwards to the Compose instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda with a group key: Compose's ComposableLambda around a ContentFunction, which
 * it calls with the ComposerScope of the running composition.
 */
public final class ComposableLambda implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableLambda(int key, boolean tracked, ContentFunction block) {
        // composableLambdaInstance is not remembered, so each construction makes a new tracked
        // instance under the given key.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block));
    }

    static Function2<Composer, Integer, Unit> adapt(ContentFunction block) {
        return (Composer composer, Integer changed) -> {
            // ComposerScope.of resyncs the scope's cached fields before the block runs, so the
            // block always sees the Composer's current state.
            block.invoke(ComposerScope.of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return (Unit) lambda.invoke(composer, changed);
    }
}
