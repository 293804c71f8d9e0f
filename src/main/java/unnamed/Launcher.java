/*
 * Holds a coroutine context and starts coroutines in it. launch hands that context, the start mode
 * and the block to kotlinx launch, and returns the Job so the caller can join or cancel it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

// A coroutine in context, started by kotlinx launch; receiver is the scope the block runs in.
public abstract class Launcher {
    /**
     * Set once at construction; every launch from this instance uses it.
     */
    public final CoroutineCtx context;

    protected Launcher(CoroutineCtx context) {
        this.context = context;
    }

    public final Job launch(CoroutineStart start, Launcher receiver, Function2 block) {
        // No parent job: like GlobalScope.launch(context), nothing cancels it from outside.
        return BuildersKt.launch(GlobalScope.INSTANCE, context.context, start, block);
    }
}
