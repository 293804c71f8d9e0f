/*
 * Adds an active flag to the Launcher built from the given context; the flag is fixed at
 * construction.
 */
package unnamed;

// kotlinx's StandaloneCoroutine: a launched coroutine in the given context.
public final class ScopeImpl extends Launcher {
    public final boolean active;

    public ScopeImpl(CoroutineCtx context, boolean active) {
        super(context);
        this.active = active;
    }
}
