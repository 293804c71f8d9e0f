package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An onClick handler (a Function0) as the screens pass it to buttons.
 */
public interface ClockSource extends Function0<Unit> {
}
