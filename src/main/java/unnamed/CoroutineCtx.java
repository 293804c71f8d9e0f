/*
 * Wraps a coroutine context: get looks up an element by key, and plus returns a new wrapper over
 * the merged contexts, where elements of other replace same-key ones, leaving both operands as
 * they were.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A kotlin.coroutines.CoroutineContext as the Java call sites carry it; context is the real one.
 */
public class CoroutineCtx {
    public final CoroutineContext context;

    public CoroutineCtx(CoroutineContext context) {
        this.context = context;
    }

    public final Object get(CoroutineContext.Key key) {
        return context.get(key);
    }

    public final CoroutineCtx plus(CoroutineCtx other) {
        return new CoroutineCtx(context.plus(other.context));
    }
}
