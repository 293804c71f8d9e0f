/*
 * Wraps a snapshot mutation policy so the screens can pass it around; the private constructor
 * means only NONE exists.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** NONE: the mutation policy under which every write counts as a change (neverEqualPolicy). */
public final class ComposerMarker {
    /**
     * ContentCallback hands this policy to mutableStateOf, so assigning an equal value still
     * notifies readers.
     */
    public static final ComposerMarker NONE = new ComposerMarker(SnapshotStateKt.neverEqualPolicy());

    public final SnapshotMutationPolicy<Object> policy;

    @SuppressWarnings("unchecked")
    private ComposerMarker(SnapshotMutationPolicy<?> policy) {
        this.policy = (SnapshotMutationPolicy<Object>) policy;
    }
}
