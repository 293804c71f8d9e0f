/*
 * Re-exports the kotlinx DEFAULT start mode under this package's class name.
 */
package unnamed;

public final class CoroutineStart {
    // Dispatches the new coroutine at once through its context's dispatcher.
    public static final kotlinx.coroutines.CoroutineStart DEFAULT = kotlinx.coroutines.CoroutineStart.DEFAULT;
}
