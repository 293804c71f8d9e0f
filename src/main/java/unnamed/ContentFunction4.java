/*
 * Describes four-argument lazy-list item bodies and turns one into the composable item content
 * that LazyListScope.items expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A four-argument lambda as the lazy-list item bodies implement it: (LazyItemScope, Integer index,
 * ComposerScope, Integer changed).
 */
public interface ContentFunction4 extends Function4<Object, Comparable, Object, Object, Object> {

    /** The item content for LazyListScope.items: a composable lambda that runs block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Function4<Object, Integer, Composer, Integer, Unit> item(int key, ContentFunction4 block) {
        // Not remembered, so each call creates a new tracked instance under the given key. The
        // index arrives as an Object and is cast to Comparable, which an Integer satisfies. The
        // Composer becomes its ComposerScope before the block runs.
        return (Function4) ComposableLambdaKt.composableLambdaInstance(key, true,
                (Function4<Object, Object, Composer, Integer, Unit>) (scope, index, composer, changed) -> {
                    block.invoke(scope, (Comparable) index, ComposerScope.of(composer), changed);
                    return Unit.INSTANCE;
                });
    }
}
