/*
 * Flips a shared Boolean ValueHost each time the dropdown reports a change. The argument is not
 * read: the new value is always the negation of the current one.
 */
package unnamed;

import kotlin.Unit;

/**
 * onExpandedChange of a settings row: opens the menu when it is closed and closes it when it is
 * open. The tags differ only in the row they belong to.
 */
public final class ToggleCallback implements SuspendFunction1 {
    public final ValueHost state;
    public final byte tag;

    public ToggleCallback(ValueHost state, byte b) {
        this.state = state;
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing fails when the held value is null, so the state must start as a Boolean.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
