/*
 * Runs one of eight small suspend bodies, picked by stateIndex, as hand-written coroutine state
 * machines built on SuspendBlock. A caller invokes an instance as a two-argument function, and
 * invoke builds a fresh copy with create and runs its invokeSuspend. The copy carries over the
 * captured scope object, or for state 3 the CoroutineScope passed in. Each body starts one nested
 * suspend call through a helper object, and invokeSuspend is entered a second time, with started
 * set, when that call resumes it. The Duration helpers compute state 6's one-second delay in
 * packed Long form.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.toDuration
import kotlin.time.toTimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.time.DurationUnit as TimeScale
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.Config as FlowOperator

/**
 * Which body runs depends only on stateIndex, fixed at construction; started and scope are the
 * only state kept between the first entry to invokeSuspend and its resume.
 */
class DelayCoroutine : SuspendBlock, function2 {

  /**
   * False on the first entry and set just before the nested call starts. A resume, which may
   * arrive before that call returns, then takes the resume branch instead of starting the call
   * again.
   */
  @JvmField
  var started: Boolean = false

  /**
   * Selects the body in invoke, create and invokeSuspend; values 0 to 6 have their own branch, and
   * anything else, which create writes as 7, takes the else branch.
   */
  @JvmField
  val stateIndex: Byte

  /**
   * The object the body works on, cast in create to the type its state needs; state 3 keeps the
   * CoroutineScope receiver here instead.
   */
  @JvmField
  var scope: Any? = null

  /**
   * Used by create for every state but 3, copying the captured scope with arity 2.
   */
  constructor(scope: Any?, completion: Completion?, stateIndex: Byte) : super(2, completion) {
    this.stateIndex = stateIndex
    this.scope = scope
  }

  /**
   * State 3 only; scope stays null until create assigns the receiver.
   */
  constructor(arity: Int, completion: Completion?) : super(arity, completion) {
    this.stateIndex = 3
  }

  /**
   * Casts value to the receiver type of the state and runs a fresh copy from create, so the
   * invoked object is not itself resumed; a value of the wrong type fails the cast before anything
   * starts.
   */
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
   * Only state 3 keeps value; the other states ignore it and pass the existing scope on, so every
   * copy works on the same captured object.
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

  /**
   * On the first entry each state checks result, sets started and starts its call; if that call
   * finishes at once, the body ends in the same pass. On the resume, result holds the call's
   * outcome and throwOnFailure rethrows it when it is a failure. States 4 and 5 return the call's
   * value, and the others return Unit.
   */
  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    var delayFlag = 0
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
          // The controller's source stream is collected with a CollectAction holding three new Ref
          // cells and the controller.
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
        // Keeps awaiting frames while CoroutineSupport.isActive holds for the scope's context. A
        // frame that completes without suspending just starts the next pass, and the body returns
        // Unit only once the check fails.
        while (CoroutineSupport.isActive(taskScope.currentContext())) {
          val action = FrameAction.INSTANCE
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
          // The channel is read from the HandlerHolder and handed to ChannelDrain, which runs
          // inside coroutineScope, so the children it launches finish before this body completes.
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
          // Yields the first value the operator emits as a Flow; first throws
          // NoSuchElementException if the flow completes empty.
          outcome = ScopeRunner.awaitResult(operator, this)
          if (outcome === suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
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
          // DurationUnit compares by declaration order, in which MILLISECONDS comes before
          // SECONDS, so this check holds and duration takes the packed constant.
          if (millis.compareTo(seconds) <= 0) {
            // 1000 ms as a duration packed in nanoseconds
            duration = 2000000000L
          } else {
            duration = DurationUnits.toDuration(1000L, millis)
          }
          started = true
          // Stays 0 for a zero or negative duration, and kotlinx delay returns at once for that.
          var delayMillis = 0L
          // The packed form keeps the sign, so a positive raw value means a positive duration.
          if (duration > 0L) {
            delayFlag = 1
          }
          if (delayFlag == 1) {
            val nanos = TimeScale.NANOSECONDS
            // rounds the delay up to whole milliseconds
            val rounded = Durations.plus(duration, DurationUnits.toDuration(999999L, nanos))
            val negativeInfinite = Durations.NEG_INFINITE
            val infinite = Durations.INFINITE
            // The low bit gives the unit. Worked through: 2000000000 plus the packed 999999 ns is
            // 1000999999 ns, packed as 2001999998 with the bit clear. The last branch therefore
            // converts 1000999999 ns to 1000 ms. Conversion truncates, so adding 999999 ns first
            // turns 1 ns into 1 ms rather than 0.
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
          // If delay finishes without suspending, the body goes on at once to set the LoadCycle
          // state to false. Otherwise the resume skips the delay and does the same.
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

/**
 * Base of the suspend bodies above. Kotlin's SuspendLambda is internal to the stdlib, so this takes
 * its part: a resume runs invokeSuspend again and, once it has finished, hands the outcome on to
 * completion, as BaseContinuationImpl.resumeWith does. invokeSuspend gets a Result in its raw form
 * (the value, or a failure object that CoroutineSupport.throwOnFailure throws).
 */
abstract class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: Completion?) : Completion {

  /**
   * Taken from completion, so reading it on a block built without one throws.
   */
  override val context: CoroutineContext
    get() = completion!!.context

  /**
   * Anything invokeSuspend throws, including a failure rethrown by throwOnFailure, reaches
   * completion as Result.failure. A COROUTINE_SUSPENDED outcome does nothing here, because the
   * nested call resumes this block again later.
   */
  override fun resumeWith(result: Result<Any?>) {
    val outcome = try {
      invokeSuspend(result.getOrElse { CoroutineSupport.failure(it) })
    } catch (e: Throwable) {
      completion!!.resumeWith(Result.failure(e))
      return
    }
    if (outcome !== SuspendMarker.COROUTINE_SUSPENDED) {
      completion!!.resumeWith(Result.success(outcome))
    }
  }

  /**
   * DelayedEmitter does not override this; it builds its own copy in invoke instead.
   */
  open fun create(completion: Completion, value: Any?): Completion =
    throw UnsupportedOperationException("create has not been overridden")

  abstract fun invokeSuspend(result: Any?): Any?
}

// The names the bodies use, joined to Kotlin and kotlinx. Each "(…, completion)" call starts the
// suspend call with that continuation: it returns the result, or COROUTINE_SUSPENDED and resumes
// completion later.
private typealias Completion = Continuation<Any?>
private typealias function2 = (Any?, Any?) -> Any?
private typealias Holder = Ref.ObjectRef<Any?>
/**
 * The Compose state that state 6 sets to false after its delay.
 */
private typealias LoadCycle = MutableState<Boolean>

private val TimeScale.timeUnit: TimeUnit
  get() = toTimeUnit()

/**
 * Reads the scope's own coroutineContext for state 3's activity check; the frame clock is looked
 * up in the continuation's context instead.
 */
private fun TaskScope.currentContext(): CoroutineContext = coroutineContext

private object ScopeRunner {
  // State 5: the first value of the flow (the stored settings, for MyApplication.onCreate).
  fun awaitResult(operator: FlowOperator, completion: Completion): Any? =
    suspend { (operator as Flow<Any?>).first() }.startCoroutineUninterceptedOrReturn(completion)

  // coroutineScope(block).
  fun runScoped(block: function2, completion: Completion): Any? =
    suspend { coroutineScope(block as suspend TaskScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(completion)
}

private object Delays {
  /**
   * A non-positive millis returns at once without suspending.
   */
  fun delay(millis: Long, completion: Completion): Any? =
    suspend { kotlinx.coroutines.delay(millis) }.startCoroutineUninterceptedOrReturn(completion)
}

private object SharedStream {
  fun collectWith(stream: Any?, action: FlowCollector<Any?>, completion: Completion): Any? =
    suspend { (stream as Flow<Any?>).collect(action) }.startCoroutineUninterceptedOrReturn(completion)
}

// The context's Compose frame clock; awaitFrame is withFrameNanos.
private object FrameClocks {
  /**
   * Throws NullPointerException when the context holds no MonotonicFrameClock, so state 3 needs a
   * Compose frame clock in its context.
   */
  fun clockOf(context: CoroutineContext): FrameClock = FrameClock(context[MonotonicFrameClock]!!)
}

private class FrameClock(val clock: MonotonicFrameClock) {
  /**
   * withFrameNanos calls action with the frame time in nanoseconds and resumes with its result.
   */
  fun awaitFrame(action: (Long) -> Any?, completion: Completion): Any? =
    suspend { clock.withFrameNanos(action) }.startCoroutineUninterceptedOrReturn(completion)
}

private object FrameAction {
  // Nothing to do on the frame; state 3 only waits for it.
  val INSTANCE: (Long) -> Any? = { }
}

// kotlin.time.Duration in its raw Long form, as state 6 holds it: the value shifted left by one,
// with the low bit set for milliseconds and clear for nanoseconds.
private object DurationUnits {
  /**
   * Example: 1000 in MILLISECONDS packs to 2000000000.
   */
  fun toDuration(value: Long, unit: TimeScale): Long = Durations.raw(value.toDuration(unit))
}

private object Durations {
  /**
   * Largest nanosecond magnitude kept in nanosecond form; anything beyond it falls back to
   * milliseconds.
   */
  private const val MAX_NANOS = 4611686018426999999L
  /**
   * Halved so that the left shift in raw cannot overflow.
   */
  private const val MAX_MILLIS = Long.MAX_VALUE shr 1

  /**
   * Duration.INFINITE reports Long.MAX_VALUE nanoseconds, outside the nanosecond range, so it
   * packs as MAX_MILLIS shifted left plus one, which equals Long.MAX_VALUE.
   */
  val INFINITE: Long = raw(Duration.INFINITE)
  val NEG_INFINITE: Long = raw(-Duration.INFINITE)

  fun raw(duration: Duration): Long {
    val nanos = duration.inWholeNanoseconds
    return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1
    else (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1
  }

  /**
   * Inverse of raw: the low bit picks milliseconds or nanoseconds for the value shifted down by
   * one.
   */
  private fun duration(raw: Long): Duration =
    if (raw.toInt() and 1 == 1) (raw shr 1).milliseconds else (raw shr 1).nanoseconds

  /**
   * Adds through Duration, so infinite and out-of-range sums follow Duration's own rules before
   * being packed again.
   */
  fun plus(first: Long, second: Long): Long = raw(duration(first) + duration(second))
}

// The receivers and lambdas of states 0, 1, 2, 4 and 7 belong to library code that is not in the
// repo, and the app starts none of these states; they are declared only as far as the bodies use
// them.
private interface EventScope

private interface Refresher {
  fun refresh(completion: Completion): Any?
}

private interface StreamController {
  val source: StreamSource
}

private interface StreamSource {
  val stream: Any?
}

private interface LoaderTask

private interface HandlerHolder {
  val channel: Any?
}

private interface EventChannel

private interface Connector

private object Loaders {
  fun run(task: LoaderTask, value: Any?, completion: Completion): Any? = throw UnsupportedOperationException()
}

private class CollectAction(vararg captured: Any?) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = throw UnsupportedOperationException()
}

private class ChannelDrain(vararg captured: Any?) : function2 {
  override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException()
}

private class ConnectBlock(vararg captured: Any?) : function2 {
  override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException()
}
