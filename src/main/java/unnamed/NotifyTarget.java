/*
 * Hosts two composables. render draws a full-size Surface holding a fixed message inside a restart
 * group, and registers a ContentLambda so Compose can call it again when invalidated. show
 * forwards its arguments to Compose's LazyColumn, unwrapping layout values and using the empty
 * Modifier for null.
 */
package unnamed;

/**
 * Composables of several screens (an R8-merged holder). render: InvalidServerListFormat's screen,
 * a full-size Surface with the "Invalid server list format or signature" message; its restart
 * lambda is ContentLambda 16.
 */
public final class NotifyTarget {
    private NotifyTarget() {
    }

    public static void render(int changed, ComposerScope composer) {
        // The group key marks this call site in the slot table. startRestartGroup and
        // endRestartGroup must pair on every path, the skip branch included.
        composer.startRestartGroup(1336850017);
        // For example, changed = 0 passes 0 and false, so the composer may skip; any nonzero
        // changed passes true.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            SurfaceLayout.draw(SizeBuilder.fillSize(SizeSpec.DEFAULT), null, 0L, 0.0F,
                    InvalidFormatComposables.serverListMessage, composer, 126);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        // Null means there is no scope to restart; otherwise the block set here becomes the entry
        // point for recomposition.
        if (updates != null) {
            updates.block = new ContentLambda((byte) 16);
        }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content); the
     * arguments whose bit is set in defaults (null here) take LazyColumn's defaults.
     */
    @SuppressWarnings("unchecked")
    public static void show(int changed, int defaults, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, kotlin.jvm.functions.Function1 content,
            ComposerScope composer, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.ui.Modifier modifier, Object overscrollEffect, boolean reverseLayout) {
        // The casts require contentPadding, flingBehavior and overscrollEffect to be the matching
        // Compose types or null. userScrollEnabled is always true, and changed and defaults pass
        // through unchanged.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ModifierChain.orEmpty(modifier), state,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Vertical) LayoutValue.unwrap(verticalArrangement),
                (androidx.compose.ui.Alignment.Horizontal) LayoutValue.unwrap(horizontalAlignment),
                (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior, true,
                (androidx.compose.foundation.OverscrollEffect) overscrollEffect, content, composer.composer,
                changed, defaults);
    }
}
