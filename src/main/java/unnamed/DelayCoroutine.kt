package unnamed

import java.util.concurrent.TimeUnit

/**
 * Holds eight suspend bodies chosen by stateIndex: 0 to 6, and 7 for any other value. started is
 * set before each suspending call, so a later invokeSuspend is treated as a resume.
 */
class DelayCoroutine : SuspendBlock, function2 {

  @JvmField
  var started: Boolean = false

  @JvmField
  val stateIndex: Byte

  @JvmField
  var scope: Any? = null

  constructor(scope: Any?, completion: Completion?, stateIndex: Byte) : super(2, completion) {
    this.stateIndex = stateIndex
    this.scope = scope
  }

  /**
   * Always builds state 3; arity goes to the superclass.
   */
  constructor(arity: Int, completion: Completion?) : super(arity, completion) {
    this.stateIndex = 3
  }

  override fun invoke(value: Any?, completion: Any?): Any? {
    val unit = UnitResult.INSTANCE
    when (stateIndex.toInt()) {
      0 -> {
        val eventScope = value as EventScope
        return (create(completion as Completion, eventScope) as DelayCoroutine).invokeSuspend(unit)
      }
      1 -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as DelayCoroutine).invokeSuspend(unit)
      }
      2 -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as DelayCoroutine).invokeSuspend(unit)
      }
      3 -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as DelayCoroutine).invokeSuspend(unit)
      }
      4 -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as DelayCoroutine).invokeSuspend(unit)
      }
      5 -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as DelayCoroutine).invokeSuspend(unit)
      }
      6 -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as DelayCoroutine).invokeSuspend(unit)
      }
      else -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as DelayCoroutine).invokeSuspend(unit)
      }
    }
  }

  /**
   * Only state 3 takes the invoke argument as scope. The other states carry the current scope over
   * and ignore value.
   */
  override fun create(completion: Completion, value: Any?): Completion {
    when (stateIndex.toInt()) {
      0 -> return DelayCoroutine(scope as Refresher?, completion, 0.toByte())
      1 -> return DelayCoroutine(scope as StreamController?, completion, 1.toByte())
      2 -> return DelayCoroutine(scope as LoaderTask?, completion, 2.toByte())
      3 -> {
        val coroutine = DelayCoroutine(2, completion)
        coroutine.scope = value
        return coroutine
      }
      4 -> return DelayCoroutine(scope as HandlerHolder?, completion, 4.toByte())
      5 -> return DelayCoroutine(scope as FlowOperator?, completion, 5.toByte())
      6 -> return DelayCoroutine(scope as LoadCycle?, completion, 6.toByte())
      else -> return DelayCoroutine(scope as Connector?, completion, 7.toByte())
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    var delayFlag = 0
    // Default result, and also the resume result for the states that finish with Unit.
    var returned: Any? = UnitResult.INSTANCE
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    when (stateIndex.toInt()) {
      0 -> {
        val wasStarted = started
        if (wasStarted) {
          if (wasStarted) {
            CoroutineSupport.throwOnFailure(outcome)
          } else {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            returned = null
          }
        } else {
          CoroutineSupport.throwOnFailure(outcome)
          val refresher = scope as Refresher
          started = true
          if (refresher.refresh(this) === suspended) {
            returned = suspended
          }
        }
        return returned
      }
      1 -> {
        val wasStarted = started
        if (wasStarted) {
          if (wasStarted) {
            CoroutineSupport.throwOnFailure(outcome)
          } else {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            returned = null
          }
        } else {
          CoroutineSupport.throwOnFailure(outcome)
          val first = Holder()
          val second = Holder()
          val third = Holder()
          val controller = scope as StreamController
          val stream = controller.source.stream
          val action = CollectAction(first, second, third, controller, 2.toByte())
          started = true
          SharedStream.collectWith(stream, action, this)
          returned = suspended
        }
        return returned
      }
      2 -> {
        val wasStarted = started
        if (wasStarted) {
          if (wasStarted) {
            CoroutineSupport.throwOnFailure(outcome)
          } else {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            returned = null
          }
        } else {
          CoroutineSupport.throwOnFailure(outcome)
          val task = scope as LoaderTask
          started = true
          if (Loaders.run(task, null, this) === suspended) {
            returned = suspended
          }
        }
        return returned
      }
      3 -> {
        val wasStarted = started
        val taskScope: TaskScope
        if (wasStarted) {
          if (!wasStarted) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          taskScope = scope as TaskScope
          CoroutineSupport.throwOnFailure(outcome)
        } else {
          CoroutineSupport.throwOnFailure(outcome)
          taskScope = scope as TaskScope
        }
        // Awaits one frame per pass while the scope's context is active, suspending each time. A
        // frame wait that completes without suspending loops straight on. The step ends with Unit
        // once the context is no longer active.
        while (CoroutineSupport.isActive(taskScope.currentContext())) {
          val action = FrameAction.INSTANCE
          // Kept in scope so the resume branch can read it back.
          scope = taskScope
          started = true
          val frameContext = this.context
          if (FrameClocks.clockOf(frameContext).awaitFrame(action, this) === suspended) {
            returned = suspended
            break
          }
        }
        return returned
      }
      // States 4 and 5 return what the inner call produced, or the resumed value, instead of Unit.
      4 -> {
        val wasStarted = started
        if (wasStarted) {
          if (wasStarted) {
            CoroutineSupport.throwOnFailure(outcome)
          } else {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          CoroutineSupport.throwOnFailure(outcome)
          val channel = (scope as HandlerHolder).channel as EventChannel
          started = true
          outcome = ScopeRunner.runScoped(ChannelDrain(channel, null, 16.toByte()), this)
          if (outcome === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      5 -> {
        val wasStarted = started
        if (wasStarted) {
          if (wasStarted) {
            CoroutineSupport.throwOnFailure(outcome)
          } else {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          CoroutineSupport.throwOnFailure(outcome)
          val operator = scope as FlowOperator
          started = true
          outcome = ScopeRunner.awaitResult(operator, this)
          if (outcome === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      // Waits 1000 ms, then sets the LoadCycle's value to false, whether the delay completed at
      // once or through a resume.
      6 -> {
        val wasStarted = started
        if (wasStarted) {
          if (!wasStarted) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoroutineSupport.throwOnFailure(outcome)
        } else {
          CoroutineSupport.throwOnFailure(outcome)
          val seconds = TimeScale.SECONDS
          val millis = TimeScale.MILLISECONDS
          val duration: Long
          if (millis.compareTo(seconds) <= 0) {
            // 1000 ms as a duration packed in nanoseconds
            duration = 2000000000L
          } else {
            duration = DurationUnits.toDuration(1000L, millis)
          }
          started = true
          var delayMillis = 0L
          // A zero or negative duration leaves the delay at 0 ms.
          if (duration > 0L) {
            delayFlag = 1
          }
          if (delayFlag == 1) {
            val nanos = TimeScale.NANOSECONDS
            // rounds the delay up to whole milliseconds
            val rounded = Durations.plus(duration, DurationUnits.toDuration(999999L, nanos))
            val negativeInfinite = Durations.NEG_INFINITE
            val infinite = Durations.INFINITE
            // The low bit gives the unit: 1 means the shifted value is milliseconds, and 0 means
            // nanoseconds. For 1000 ms held in nanoseconds, the sum is 1000999999 ns, which
            // truncates to 1000 ms, while any fraction of a millisecond rounds up.
            val unitBit = rounded.toInt() and 1
            if (unitBit == 1 && rounded != infinite && rounded != negativeInfinite) {
              delayMillis = rounded shr 1
            } else if (rounded == infinite) {
              delayMillis = Long.MAX_VALUE
            } else if (rounded == negativeInfinite) {
              delayMillis = Long.MIN_VALUE
            } else {
              val raw = rounded shr 1
              val scale = if (unitBit == 0) nanos else millis
              delayMillis = TimeUnit.MILLISECONDS.convert(raw, scale.timeUnit)
            }
          } else if (delayFlag != 0) {
            ErrorLog.noWhenBranchMatched()
            return null
          }
          val delayed = Delays.delay(delayMillis, this)
          if ((if (delayed !== suspended) returned else delayed) === suspended) {
            return suspended
          }
        }
        (scope as LoadCycle).value = false
        return returned
      }
      else -> {
        val wasStarted = started
        if (wasStarted) {
          if (wasStarted) {
            CoroutineSupport.throwOnFailure(outcome)
          } else {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            returned = null
          }
        } else {
          CoroutineSupport.throwOnFailure(outcome)
          val connector = scope as Connector
          started = true
          val connected = ScopeRunner.runScoped(ConnectBlock(connector, null, 0.toByte()), this)
          if ((if (connected !== suspended) returned else connected) === suspended) {
            returned = suspended
          }
        }
        return returned
      }
    }
  }
}
