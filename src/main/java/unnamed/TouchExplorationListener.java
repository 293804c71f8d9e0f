/*
 * Mirrors the accessibility touch-exploration state into a mutable state that starts false and
 * takes each reported value, so readers of touchExplorationState see the latest one.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final pl1 touchExplorationState = InterpolationUtil.mutableStateOf(Boolean.FALSE);

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        this.touchExplorationState.setValue(enabled);
    }
}
