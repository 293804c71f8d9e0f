/*
 * Makes the observable values the screens share and places layers on screen: mutableStateOf wraps
 * a Compose snapshot state in a ValueHost, and wrapScope gets the layer's visibility from the
 * transition and passes it to ComposeBridge.Layer.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * mutableStateOf: a snapshot state with structural equality, held as a ValueHost.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static ValueHost mutableStateOf(Object value) {
        // Under structural equality, writing a value equal to the current one is not a change, so
        // readers are not recomposed.
        return new ValueHost(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** Composes content in a Box with the modifier while the transition says the layer is shown. */
    public static void wrapScope(androidx.compose.ui.Modifier modifier, Object content, ContentBrush transition,
            ComposerScope composer, int changed) {
        ComposeBridge.Layer(modifier, transition.isShown(), SurfaceLayout.asContent(content), composer.composer, 0);
    }
}
