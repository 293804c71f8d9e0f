/*
 * Handles one press gesture. invoke builds a fresh emitter holding the press scope and the packed
 * pointer position. Its first pass launches PressFeedback in the captured scope and then suspends
 * in awaitRelease. When the release result arrives, either at once or through a resume, it is cast
 * to Boolean and ReleaseFeedback is launched with it. Press and release feedback thus run as
 * separate jobs in index while this block only waits.
 */
package unnamed

class DelayedEmitter(
  @JvmField val index: TaskScope,
  @JvmField val root: LoadCycle,
  @JvmField val sampler: WaveformSampler,
  completion: Completion?
) : SuspendBlock(3, completion), function3 {

  @JvmField
  var started: Boolean = false

  lateinit var pressScope: PressScope

  @JvmField
  var offset: Long = 0L

  override fun invoke(value: Any?, position: Any?, completion: Any?): Any? {
    val press = value as PressScope
    val packed = (position as PointerOffset).packedValue
    val continuation = completion as Completion
    val emitter = DelayedEmitter(index, root, sampler, continuation)
    emitter.pressScope = press
    emitter.offset = packed
    return emitter.invokeSuspend(UnitResult.INSTANCE)
  }

  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    val wasStarted = started
    val taskScope = this.index
    if (wasStarted) {
      if (!wasStarted) {
        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      CoroutineSupport.throwOnFailure(outcome)
    } else {
      CoroutineSupport.throwOnFailure(outcome)
      val press = pressScope
      val offset = this.offset
      Launcher.launch(taskScope, null, PressFeedback(root, offset, sampler, null, 1.toByte()), 3)
      // Set after the press launch and before awaitRelease, so a resume skips the launch.
      started = true
      outcome = press.awaitRelease(this)
      val suspended = SuspendMarker.COROUTINE_SUSPENDED
      if (outcome === suspended) {
        return suspended
      }
    }
    val released = outcome as Boolean
    Launcher.launch(taskScope, null, ReleaseFeedback(root, released, sampler, null), 3)
    return UnitResult.INSTANCE
  }
}
