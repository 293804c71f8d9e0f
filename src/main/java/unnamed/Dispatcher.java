/*
 * Wraps a dispatcher as a CoroutineCtx so it can be merged with other contexts through plus.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

// A coroutine dispatcher as a context element.
public final class Dispatcher extends CoroutineCtx {
    public Dispatcher(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
