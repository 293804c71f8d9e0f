/*
 * Gives Java callers Kotlin's single Unit value, which lambdas return.
 */
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
