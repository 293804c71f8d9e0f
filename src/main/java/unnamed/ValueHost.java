/*
 * Wraps a Compose MutableState so Java reads and writes it through getValue and setValue.
 * StateFactory.mutableStateOf builds these with structural equality.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A Compose MutableState as the screens hold it: reading the value in a composition subscribes
 * that composition to it, and setting it recomposes them.
 */
public class ValueHost {
    public final MutableState<Object> state;

    public ValueHost(MutableState<Object> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
