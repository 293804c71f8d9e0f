package unnamed;

/**
 * A button's onClick as the manage-keys, key-import and change-password screens pass it: the
 * same onClick handler as ClockSource.
 */
public interface ClickAction extends ClockSource {
}
