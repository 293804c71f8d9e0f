/*
 * invoke ignores its argument and returns Unit on every call, so requests to expand or collapse
 * the row change nothing.
 */
package unnamed;

import kotlin.Unit;

/**
 * A callback that does nothing: the kill-switch row's onExpandedChange (tag 20), since its one
 * choice is always on.
 */
public final class NoopCallback implements SuspendFunction1 {
    public final byte tag;

    public NoopCallback(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
