/*
 * Pointer-input coroutine that handles a single press and reports the release position through
 * callback. The press-scope job is launched before the first down arrives. After the down is
 * consumed, the press handler, if one is given, is launched through launchAwaitingReset, and the
 * code then waits for the pointer to go up or be canceled. Labels 0, 1 and 2 mark the start, the
 * wait for the down and the wait for the up.
 */
package unnamed

/**
 * Waits for the first press, runs the press handler, then waits for release or
 * cancellation and reports a completed tap with its position.
 */
class LaunchSuspendLambda(
    private val scope: CoroutineScope,
    private val context: DispatcherBase,
    private val callback: ContentFunction,
    private val handler: ContentCompose,
    completion: Continuation?,
) : ContinuationImplBase(completion), BinaryFunction {
    /**
     * Holds the launched job while waiting for the first down; it is cleared once the down
     * arrives.
     */
    var job: LaunchedJob? = null
    var label: Byte = 0
    /**
     * Holds the pointer scope until the down arrives, and then the launched job during the up
     * wait.
     */
    var receiver: Continuation? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val pointerScope = value as AwaitPointerScope?
        return (create(completion as Continuation?, pointerScope) as LaunchSuspendLambda).invokeSuspend(UnitInstance.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val lambda = LaunchSuspendLambda(scope, context, callback, handler, completion)
        lambda.receiver = value as Continuation?
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val label = this.label
        val scope = this.scope
        val handler = this.handler
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val pressJob: Job?
        if (label.toInt() == 2) {
            pressJob = this.receiver as Job?
            ResultUtils.throwOnFailure(value)
        } else {
            val pointerScope: AwaitPointerScope?
            val launched: LaunchedJob?
            if (label.toInt() == 1) {
                launched = this.job
                pointerScope = this.receiver as AwaitPointerScope?
                ResultUtils.throwOnFailure(value)
            } else if (label.toInt() == 0) {
                ResultUtils.throwOnFailure(value)
                pointerScope = this.receiver as AwaitPointerScope?
                launched = Builders.launchDefault(scope, null, PressScopeLambda(handler, null, 0), 1)
                this.receiver = pointerScope
                this.job = launched
                this.label = 1
                val down = TapGestures.awaitFirstDownDefault(pointerScope, this, 3)
                if (down === suspended) {
                    return suspended
                }
                value = down
            } else {
                EasingSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val down = value as PointerChange
            down.consume()
            // Identity check against the no-op gesture: the press handler job is launched only
            // when a real handler is supplied.
            if (context !== TapGestures.noPressGesture) {
                TapGestures.launchAwaitingReset(scope, launched, OnPressLambda(context, handler, down, null, 0))
            }
            this.receiver = launched
            this.job = null
            this.label = 2
            value = TapGestures.waitForUpOrCancellation(pointerScope, PointerEventPass.Main, this)
            if (value === suspended) {
                return suspended
            }
            pressJob = launched
        }
        val up = value as PointerChange?
        if (up == null) {
            TapGestures.launchAwaitingReset(scope, pressJob, PressResultLambda(handler, null, 0))
        } else {
            up.consume()
            // On release, reset variant 1 is queued before callback receives the up position as an
            // Offset.
            TapGestures.launchAwaitingReset(scope, pressJob, PressResultLambda(handler, null, 1))
            callback.invoke(Offset(up.position))
        }
        return UnitInstance.INSTANCE
    }
}
