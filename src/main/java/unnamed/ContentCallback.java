/*
 * The state itself lives in ValueHost; this class only creates it with the given policy's
 * SnapshotMutationPolicy.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** A state holding a value under a given mutation policy (mutableStateOf(value, policy)). */
public final class ContentCallback extends ValueHost {
    public ContentCallback(Object value, ComposerMarker policy) {
        super(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }
}
