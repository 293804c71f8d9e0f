/*
 * Immutable Compose State whose getValue boxes the boolean fixed at construction, so the value
 * never changes after creation.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class BooleanHolder implements State {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
