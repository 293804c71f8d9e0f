/*
 * Remembers a LazyListState across recompositions, starting at the first item with offset 0,
 * through the wrapped Composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

/** rememberLazyListState(). */
public final class Scaffolds {
    private Scaffolds() {
    }

    public static LazyListState rememberScaffold(ComposerScope composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer.composer, 0, 3);
    }
}
