/*
 * Shared static state with no methods. defaultMode is mutable and starts unspecified, while state,
 * lock and activeDelegates are created once, when the class loads.
 */
package unnamed;

/**
 * A small stand-in for AppCompatDelegate's statics, used by MyApplication.applyNightMode before API
 * 31: the default night mode (-100 unspecified, -1 follow system, 1 no, 2 yes), the lock, and weak
 * references to the delegates of live AppCompat activities. The app has no AppCompat activity, so
 * no delegate ever registers here.
 */
public abstract class NightModeDelegate {
    public static final DelegateState state = new DelegateState();
    public static int defaultMode = -100;
    public static final Object lock = new Object();
    public static final DelegateList activeDelegates = new DelegateList();
}
