package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda (a Function1), e.g. onCheckedChange or onValueChange. */
public interface SuspendFunction1 extends Function1<Object, Object> {
}
