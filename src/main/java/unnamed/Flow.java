/*
 * Each instance creates its own mutable interaction source once, at construction, so press and
 * hover events stay tied to that holder.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** A layer's interaction source (MutableInteractionSource). */
public final class Flow {
    public final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
}
