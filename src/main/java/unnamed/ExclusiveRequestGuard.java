/*
 * Grants a single slot: allocate succeeds only while holder is empty and then fills it with a
 * marker, and free empties it and returns a shared empty array of continuations.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ExclusiveRequestGuard extends RequestGuardBase {
    public final AtomicReference holder = new AtomicReference<>(null);

    @Override
    public final boolean allocate(RequestKey request) {
        // The slot can only be taken while nothing holds it.
        if (holder.get() != null) {
            return false;
        }
        holder.set(FlowSymbols.MARKER);
        return true;
    }

    @Override
    public final Continuation[] free(RequestKey request) {
        holder.set(null);
        return LayoutInfo.EMPTY_ARRAY;
    }
}
