/*
 * A callback that flips a boolean state each time it is invoked, but only while the holder's
 * boolean valueState reads true; otherwise nothing changes and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

/**
 * onExpandedChange of the split-tunnelling row: opens or closes the menu (state), but only while
 * the holder says the split tunnelling may be changed (not while connected).
 */
public final class HolderStateCallback implements SuspendFunction1 {
    public final StateHolder holder;
    public final ValueHost state;
    public final byte tag;

    public HolderStateCallback(StateHolder holder, ValueHost state, byte tag) {
        this.holder = holder;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both values are unboxed as Boolean, so each state must hold a non-null Boolean or the
        // cast throws.
        if ((Boolean) holder.valueState.getValue()) {
            state.setValue(!(Boolean) state.getValue());
        }
        return Unit.INSTANCE;
    }
}
