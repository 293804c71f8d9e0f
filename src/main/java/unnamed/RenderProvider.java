/*
 * Exposes a Lifecycle through getRenderer for callers to observe.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface RenderProvider {
    Lifecycle getRenderer();
}
