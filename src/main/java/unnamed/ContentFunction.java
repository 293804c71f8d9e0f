package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument lambda as the merged lambda classes implement it. For composable bodies the
 * arguments are the ComposerScope and the changed flags (an Integer).
 */
public interface ContentFunction extends Function2<Object, Object, Object> {
}
