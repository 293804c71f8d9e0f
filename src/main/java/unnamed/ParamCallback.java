package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-argument callback given to a modifier (a DrawScope block, a layout-coordinates callback ...). */
public interface ParamCallback extends Function1<Object, Unit> {
}
