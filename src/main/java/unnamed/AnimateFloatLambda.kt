/*
 * Runs one of two suspending bodies, chosen by variant. Variant 0 animates the holder's animatable
 * to amount with the tween in argument. Variant 1 keeps awaiting frames on the monotonic frame
 * clock and hands each one to a FrameTickLambda while the scope is active. invoke always goes
 * through create, so each call gets a fresh instance carrying the captured values, and then starts
 * it with Unit. Across a suspension only resumed, owner and amount are saved, and resumed is set
 * before each suspending call so the next entry takes the resume branch.
 */
package unnamed

/**
 * Either animates a value to a target with a tween, or keeps invoking the frame
 * ticker on every frame while the scope is active.
 */
class AnimateFloatLambda : AnimateFloatLambdaBase, BinaryFunction {
    /**
     * Serves as the resume marker: it is false on first entry and true once a suspending call has
     * been started.
     */
    var resumed = false
    val variant: Byte
    /**
     * In variant 1, create stores the coroutine scope here, and it is written again before every
     * frame wait so a resume can read it back.
     */
    var owner: Any? = null
    /**
     * Variant 0 keeps the target here, and variant 1 reuses it to hold the duration scale between
     * frames.
     */
    var amount = 0f
    val argument: Any?

    constructor(holder: AnimatableHolder?, target: Float, spec: TweenSpec?, completion: Continuation?) : super(2, completion) {
        variant = 0
        owner = holder
        amount = target
        argument = spec
    }

    constructor(ticker: FrameTicker?, completion: Continuation?) : super(2, completion) {
        variant = 1
        argument = ticker
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitInstance.INSTANCE
        val scope = value as CoroutineScope?
        val continuation = completion as Continuation?
        when (variant.toInt()) {
            0 -> return (create(continuation, scope) as AnimateFloatLambda).invokeSuspend(unit)
            else -> return (create(continuation, scope) as AnimateFloatLambda).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        when (variant.toInt()) {
            0 -> return AnimateFloatLambda(owner as AnimatableHolder?, amount, argument as TweenSpec?, completion)
            else -> {
                val lambda = AnimateFloatLambda(argument as FrameTicker?, completion)
                lambda.owner = value
                return lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitInstance.INSTANCE
        val argument = this.argument
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val resumed = this.resumed
                // On resume after animateTo, only a failure is rethrown, and the call returns Unit
                // whatever the animation produced.
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        EasingSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animatable = (owner as AnimatableHolder).animatable as Animatable?
                    val target: Float? = amount
                    val spec = argument as TweenSpec?
                    this.resumed = true
                    if (Animatable.animateTo(animatable, target, spec, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = this.resumed
                val scale: Float
                val scope: CoroutineScope?
                if (resumed) {
                    if (!resumed) {
                        EasingSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scale = this.amount
                    scope = this.owner as CoroutineScope?
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = this.owner as CoroutineScope?
                    scale = AnimationRunner.durationScale(scope!!.coroutineContext)
                }
                // The loop ends only by returning Unit once the scope is inactive, or by returning
                // COROUTINE_SUSPENDED. A frame wait that completes at once starts the next frame
                // straight away.
                while (ScopeUtils.isActive(scope)) {
                    val tick = FrameTickLambda(argument as FrameTicker?, scale)
                    this.owner = scope
                    this.amount = scale
                    this.resumed = true
                    val context = this.savedContext
                    if (FrameClocks.monotonicFrameClock(context).withFrameNanos(tick, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }
}
