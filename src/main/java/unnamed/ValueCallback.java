package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda (a Function1), e.g. a LazyColumn's LazyListScope content. */
public interface ValueCallback extends Function1<Object, Object> {
}
