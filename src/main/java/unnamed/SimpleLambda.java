/*
 * Always returns Unit, whatever its argument and tag, so callers can remember one instance per
 * slot without any shared state.
 */
package unnamed;

import kotlin.Unit;

/**
 * onValueChange of the settings rows' read-only text fields: the text is never edited, so every
 * tag does nothing.
 */
public final class SimpleLambda implements SuspendFunction1 {
    public final byte tag;

    public SimpleLambda(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
