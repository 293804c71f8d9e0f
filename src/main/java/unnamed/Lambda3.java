package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument lambda as the merged lambda classes implement it: composable content with a
 * receiver scope (ColumnScope, RowScope, ...), called as (scope, ComposerScope, Integer changed).
 */
public interface Lambda3 extends Function3<Object, Object, Object, Object> {
}
