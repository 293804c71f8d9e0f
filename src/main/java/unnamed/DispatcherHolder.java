/*
 * Shares one wrapper around the IO dispatcher, made at class load, and lets other dispatchers be
 * wrapped the same way.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherHolder extends CoroutineCtx {
    // kotlinx Dispatchers.IO, where the settings store reads and writes.
    public static final DispatcherHolder dispatcher = new DispatcherHolder(kotlinx.coroutines.Dispatchers.getIO());

    public DispatcherHolder(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
