/*
 * Scrolls toward target.element in a loop driven by a shared BooleanRef that says whether another
 * pass is needed. Each pass measures the gap between the target and the value held in the
 * AnimationState. A gap smaller than maxStep is scrolled in one go and followed by
 * stepTowardsTarget. A larger gap is jumped by maxStep, and the rest is animated with a tween. The
 * label, receiver, duration and the two flag fields carry the loop across suspensions, and the
 * Boolean result of stepTowardsTarget is written back into the flag before it is checked again.
 */
package unnamed

/**
 * Moves towards the target in steps of at most [maxStep], animating the larger
 * steps and repeating while the step result asks for another pass.
 */
class AnimateFloatSuspend(
    private val target: FloatRef,
    private val animationStateRef: ObjectRef,
    private val itemRef: ObjectRef,
    private val maxStep: Float,
    private val animator: ScrollAnimator,
    private val speed: Float,
    private val locator: ItemLocator,
    completion: Continuation?,
) : AnimateFloatLambdaBase(2, completion), BinaryFunction {
    /**
     * Holds the loop flag while an animation pass is suspended; label 2 reads it back.
     */
    var continueRef: BooleanRef? = null
    /**
     * Holds the same flag across the stepTowardsTarget calls at labels 1 and 3; it is null while
     * an animation runs.
     */
    var resultRef: BooleanRef? = null
    /**
     * Tween duration of the last animation pass, needed after the pass finishes to work out the
     * time left for stepTowardsTarget.
     */
    var duration = 0
    var label: Byte = 0
    var receiver: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scrollScope = value as ScrollScope?
        return (create(completion as Continuation?, scrollScope) as AnimateFloatSuspend).invokeSuspend(UnitInstance.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val lambda = AnimateFloatSuspend(target, animationStateRef, itemRef, maxStep, animator, speed, locator, completion)
        lambda.receiver = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val itemRef = this.itemRef
        val target = this.target
        val stateRef = this.animationStateRef
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scrollScope: ScrollScope?
        var flag: BooleanRef
        var duration = 0
        var pending: Any? = null
        // 0 checks the flag, 1 and 3 store a pending step result, 2 follows a finished animation.
        var step: Int
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                scrollScope = this.receiver as ScrollScope?
                flag = BooleanRef()
                // Starts true so the loop runs at least one pass.
                flag.element = true
                step = 0
            }
            1 -> {
                flag = this.resultRef!!
                scrollScope = this.receiver as ScrollScope?
                ResultUtils.throwOnFailure(result)
                pending = result
                step = 1
            }
            2 -> {
                duration = this.duration
                flag = this.continueRef!!
                scrollScope = this.receiver as ScrollScope?
                ResultUtils.throwOnFailure(result)
                step = 2
            }
            3 -> {
                flag = this.resultRef!!
                scrollScope = this.receiver as ScrollScope?
                ResultUtils.throwOnFailure(result)
                pending = result
                step = 3
            }
            else -> {
                EasingSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                1 -> flag.element = pending as Boolean
                // After an animation, a flag that is still false means nothing asked for another
                // pass, so stepTowardsTarget gets whatever part of the 50 budget the tween did not
                // use. A true flag skips this and goes straight to the next pass.
                2 -> if (!flag.element) {
                    this.receiver = scrollScope
                    this.continueRef = flag
                    this.resultRef = flag
                    this.label = 3
                    pending = ScrollAnimator.stepTowardsTarget(animator, itemRef, target, locator, stateRef, 50L - duration, this)
                    if (pending === suspended) {
                        return suspended
                    }
                    step = 3
                    continue
                }
                3 -> {
                    flag.element = pending as Boolean
                    step = 0
                    continue
                }
            }
            if (!flag.element) {
                return UnitInstance.INSTANCE
            }
            // Cleared up front so that only a later step result, or something holding the flag,
            // can request another pass.
            flag.element = false
            // Example: a target of 500 and an animated value of 320 give a delta of 180.
            val delta = target.element - ((stateRef.element as AnimationState).valueState.value as Number).toFloat()
            // The item info has to be present at this point.
            itemRef.element as ItemInfo
            val abs = Math.abs(delta)
            val maxStep = this.maxStep
            val animator = this.animator
            // With maxStep 200, that delta of 180 is scrolled in full; with maxStep 100 it takes
            // the else branch.
            if (abs < maxStep) {
                animator.scrollBy(scrollScope, delta)
                this.receiver = scrollScope
                this.continueRef = flag
                this.resultRef = flag
                this.label = 1
                pending = ScrollAnimator.stepTowardsTarget(animator, itemRef, target, locator, stateRef, 50L, this)
                if (pending !== suspended) {
                    step = 1
                    continue
                }
            } else {
                // A jump of maxStep in the direction of delta: a delta of -250 with maxStep 100
                // gives -100.
                val stepSize = Math.signum(delta) * maxStep
                animator.scrollBy(scrollScope, stepSize)
                val current = stateRef.element as AnimationState
                // The animation state is moved by the same jump, so the tween starts from where
                // the scroll ended.
                val updated = AnimationStates.copyWithValue(current, (current.valueState.value as Number).toFloat() + stepSize)
                stateRef.element = updated
                // The remaining distance divided by speed, rounded and capped at 100. A remaining
                // 150 at speed 2 gives 75, while 600 at speed 2 gives 300 and is capped to 100.
                duration = KotlinHelpers.roundToInt(Math.abs(target.element - (updated.valueState.value as Number).toFloat()) / speed)
                if (duration > 100) {
                    duration = 100
                }
                val from = stateRef.element as AnimationState
                val to = target.element
                // The remaining-delta callback is given the loop flag together with the target and
                // item refs.
                val onRemaining = RemainingDeltaLambda(animator, itemRef, target, locator, flag, 2)
                this.receiver = scrollScope
                this.continueRef = flag
                this.resultRef = null
                this.duration = duration
                this.label = 2
                val start = FloatRef()
                // start records the value the tween begins from and is passed to the frame
                // callback along with the animator and the scroll scope.
                start.element = (from.valueState.value as Number).toFloat()
                var animated: Any? = AnimationRunner.animateTo(
                    from,
                    to,
                    TweenSpec(duration, Easings.defaultEasing),
                    FrameUpdateLambda(start, animator, scrollScope, onRemaining, 3),
                    this
                )
                if (animated !== suspended) {
                    animated = UnitInstance.INSTANCE
                }
                // An animation that did not suspend continues directly with the step-2 handling.
                if (animated !== suspended) {
                    step = 2
                    continue
                }
            }
            return suspended
        }
    }
}
