package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button's onClick (a Function0) as the manage-keys, key-import and change-password screens
 * pass it.
 */
public interface ClickAction extends Function0<Unit> {
}
