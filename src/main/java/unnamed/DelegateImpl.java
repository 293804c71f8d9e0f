/*
 * Adds to NightModeDelegate the one abstract method each concrete delegate implements, taking two
 * flags.
 */
package unnamed;

// AppCompatDelegateImpl: applies the night mode to its activity (recreating it when allowed).
public abstract class DelegateImpl extends NightModeDelegate {
    public abstract boolean applyDayNight(boolean allowRecreation, boolean isLocalesApplied);
}
