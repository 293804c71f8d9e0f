/*
 * Pointer-input coroutine for a tap gesture that can resume at labels 0 to 8. Labels 0 to 2 handle
 * one press. The code awaits the first down and consumes it, launches a press-scope job and, when
 * a press handler is given, a job that runs the handler. It then waits for the pointer to go up or
 * be canceled. Each outcome queues a PressResultLambda through launchAwaitingReset on the launched
 * job, with its own variant number, and a release also runs the tap action. Labels 4 and 8 only
 * queue a reset for the job held in receiver, while labels 3 and 5 to 7 take a press result or a
 * second down from the resume value.
 */
package unnamed

/**
 * Waits for a press and its release, then resets the press state and runs the
 * tap action.
 */
class LaunchRetrySuspend(
    private val context: CoroutineScope,
    private val callback: DispatcherBase,
    private val handler: TapGestureConfig,
    private val block: ContentCompose,
    completion: Continuation?,
) : ContinuationImplBase(completion), BinaryFunction {
    /**
     * Holds the launched job while waiting for the up at label 2, the first down once the
     * second-press wait starts, and the job read at label 7.
     */
    var primarySlot: Any? = null
    /**
     * Holds a job read back at labels 3 and 5; it is cleared when the second-press wait starts.
     */
    var secondarySlot: Any? = null
    var label: Byte = 0
    /**
     * Holds the pointer scope during the first press, and the job instead at labels 4, 6 and 8.
     */
    var receiver: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val pointerScope = value as AwaitPointerScope?
        return (create(completion as Continuation?, pointerScope) as LaunchRetrySuspend).invokeSuspend(UnitInstance.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val lambda = LaunchRetrySuspend(context, callback, handler, block, completion)
        lambda.receiver = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val tapAction = this.handler.tapAction
        val label = this.label.toInt()
        val scope = this.context
        val success = PressSuccess.INSTANCE
        val onPress = this.callback
        val unit = UnitInstance.INSTANCE
        val pressScope = this.block
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0, 1, 2, 3 -> {
                val job: Job?
                var up: PointerChange? = null
                if (label == 3) {
                    job = this.secondarySlot as Job?
                    ResultUtils.throwOnFailure(result)
                    val pressResult = result as PressResult?
                    if (Checks.areEqual(pressResult, success)) {
                        throw NullPointerException()
                    }
                    // Only released and canceled results are accepted here. Either one ends in the
                    // null-up handling below, using the job from secondarySlot.
                    if (pressResult !is PressReleased && pressResult !is PressCanceled) {
                        EasingSupport.noWhenBranchMatched()
                        return null
                    }
                } else {
                    val upResult: Any?
                    if (label == 2) {
                        job = this.primarySlot as Job?
                        ResultUtils.throwOnFailure(result)
                        upResult = result
                    } else {
                        val pointerScope: AwaitPointerScope?
                        val downResult: Any?
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result)
                            pointerScope = this.receiver as AwaitPointerScope?
                            this.receiver = pointerScope
                            this.label = 1
                            downResult = TapGestures.awaitFirstDownDefault(pointerScope, this, 3)
                            if (downResult === suspended) {
                                return suspended
                            }
                        } else {
                            pointerScope = this.receiver as AwaitPointerScope?
                            ResultUtils.throwOnFailure(result)
                            downResult = result
                        }
                        val down = downResult as PointerChange
                        // The down is consumed before any job is launched.
                        down.consume()
                        val launched = Builders.launchDefault(scope, null, PressScopeLambda(pressScope, null, 1), 1)
                        // Identity check against the no-op gesture: a handler job is launched
                        // through launchAwaitingReset with the press-scope job only when a real
                        // handler is supplied.
                        if (onPress !== TapGestures.noPressGesture) {
                            TapGestures.launchAwaitingReset(scope, launched, OnPressLambda(onPress, pressScope, down, null, 1))
                        }
                        this.receiver = pointerScope
                        // Saved so that a resume at label 2 has the job.
                        this.primarySlot = launched
                        this.label = 2
                        upResult = TapGestures.waitForUpOrCancellation(pointerScope, PointerEventPass.Main, this)
                        if (upResult === suspended) {
                            return suspended
                        }
                        job = launched
                    }
                    up = upResult as PointerChange?
                }
                // A null up means the gesture was canceled, so reset variant 3 is queued and no
                // tap runs.
                if (up == null) {
                    TapGestures.launchAwaitingReset(scope, job, PressResultLambda(pressScope, null, 3))
                    return unit
                }
                up.consume()
                // On release, reset variant 4 is queued before the tap action runs.
                TapGestures.launchAwaitingReset(scope, job, PressResultLambda(pressScope, null, 4))
                tapAction.perform()
                return unit
            }
            4 -> {
                val job = this.receiver as Job?
                ResultUtils.throwOnFailure(result)
                TapGestures.launchAwaitingReset(scope, job, PressResultLambda(pressScope, null, 2))
                return unit
            }
            5, 6, 7 -> {
                val job: Job?
                var change: PointerChange? = null
                if (label == 5) {
                    val previousJob = this.secondarySlot as Job?
                    val firstDown = this.primarySlot as PointerChange?
                    val pointerScope = this.receiver as AwaitPointerScope?
                    ResultUtils.throwOnFailure(result)
                    val secondDown = result as PointerChange?
                    if (secondDown == null) {
                        // With no second down, the tap action runs at once and no reset is queued.
                        tapAction.perform()
                        return unit
                    }
                    // The new job is built from a ResetJobLambda over the previous job.
                    val launched = Builders.launchDefault(scope, null, ResetJobLambda(previousJob, pressScope, null, 4), 1)
                    if (onPress !== TapGestures.noPressGesture) {
                        TapGestures.launchAwaitingReset(scope, launched, OnPressLambda(onPress, pressScope, secondDown, null, 2))
                    }
                    // receiver now holds the new job, which label 6 reads back after the up wait.
                    this.receiver = launched
                    this.primarySlot = firstDown
                    this.secondarySlot = null
                    this.label = 6
                    val upResult = TapGestures.waitForUpOrCancellation(pointerScope, PointerEventPass.Main, this)
                    if (upResult === suspended) {
                        return suspended
                    }
                    job = launched
                    change = upResult as PointerChange?
                } else if (label == 6) {
                    job = this.receiver as Job?
                    ResultUtils.throwOnFailure(result)
                    change = result as PointerChange?
                } else {
                    job = this.primarySlot as Job?
                    ResultUtils.throwOnFailure(result)
                    val pressResult = result as PressResult?
                    if (Checks.areEqual(pressResult, success)) {
                        throw NullPointerException()
                    }
                    // A released result keeps change at its initial null, and a canceled result
                    // sets it to null; anything else ends in noWhenBranchMatched.
                    if (pressResult !is PressReleased) {
                        if (pressResult !is PressCanceled) {
                            EasingSupport.noWhenBranchMatched()
                            return null
                        }
                        change = null
                    }
                }
                if (change != null) {
                    change.consume()
                    TapGestures.launchAwaitingReset(scope, job, PressResultLambda(pressScope, null, 5))
                    throw NullPointerException()
                }
                // With no change, reset variant 6 is queued and the tap action runs.
                TapGestures.launchAwaitingReset(scope, job, PressResultLambda(pressScope, null, 6))
                tapAction.perform()
                return unit
            }
            8 -> {
                val job = this.receiver as Job?
                ResultUtils.throwOnFailure(result)
                TapGestures.launchAwaitingReset(scope, job, PressResultLambda(pressScope, null, 7))
                return unit
            }
            else -> {
                EasingSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
