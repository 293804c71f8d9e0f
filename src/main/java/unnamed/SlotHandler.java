/*
 * Resets two pieces of state when invoked: it hides the layer and clears the shared pending flag,
 * so a later reopen starts with nothing pending. The tag is never read.
 */
package unnamed;

import kotlin.Unit;

/** Dismisses a main-screen layer: hides it and drops its pending action. */
public final class SlotHandler implements ClockSource {
    public final ValueHost visible;
    public final ActionState actionState;
    public final byte tag;

    public SlotHandler(ValueHost visible, ActionState actionState, byte tag) {
        this.visible = visible;
        this.actionState = actionState;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        visible.setValue(Boolean.FALSE);
        actionState.pending = false;
        return Unit.INSTANCE;
    }
}
