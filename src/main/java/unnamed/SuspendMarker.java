/*
 * Holds Kotlin's suspension sentinel so Java can compare a suspend call's result to it by
 * identity.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    // What a suspend call returns when it has suspended.
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
