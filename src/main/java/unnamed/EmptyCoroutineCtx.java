/*
 * A single shared coroutine context wrapper that carries Kotlin's empty context, so it holds no
 * elements at all.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyCoroutineCtx extends CoroutineCtx {
    public static final EmptyCoroutineCtx INSTANCE = new EmptyCoroutineCtx();

    private EmptyCoroutineCtx() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
