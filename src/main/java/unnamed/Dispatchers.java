/*
 * Shares the kotlinx class's name, so the library class is always named in full here.
 */
package unnamed;

public final class Dispatchers {
    // kotlinx Dispatchers.Main: the main looper.
    public static final Dispatcher mainDispatcher = new Dispatcher(kotlinx.coroutines.Dispatchers.getMain());
}
