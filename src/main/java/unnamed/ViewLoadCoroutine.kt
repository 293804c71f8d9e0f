/*
 * Holds six suspend bodies chosen by stateIndex, run the same way as DelayCoroutine: invoke makes
 * a copy through create and enters invokeSuspend, which starts one nested call and is entered
 * again when that call resumes. The bodies open an input session on a view, keep an observed value
 * in step with an item controller, and feed a text field's edit callbacks from a snapshot flow.
 * Others bring the cursor bounds into view, claim and run the runner slot of a ViewModelCache, and
 * drive tap gesture handling. Several bodies pair the start with cleanup on every exit and rethrow
 * any failure only afterwards.
 */
package unnamed

import android.view.View

/**
 * The five Any? slots take different types per state, as the casts in create show. scope and
 * receiver are vars because create fills scope with the lambda's receiver in states 0, 1, 4 and 5,
 * and state 4 keeps its job and disposer in them while suspended.
 */
class ViewLoadCoroutine(
  @JvmField var scope: Any?,
  @JvmField var receiver: Any?,
  @JvmField val cache: Any?,
  @JvmField val source: Any?,
  @JvmField val adapter: Any?,
  completion: Completion?,
  @JvmField val stateIndex: Byte
) : SuspendBlock(2, completion), function2 {

  @JvmField
  var started: Boolean = false

  constructor(
    receiver: Any?,
    cache: Any?,
    source: Any?,
    adapter: Any?,
    completion: Completion?,
    stateIndex: Byte
  ) : this(null, receiver, cache, source, adapter, completion, stateIndex)

  constructor(
    cache: ViewModelCache?,
    source: EventSource?,
    adapter: ViewModelAdapter?,
    completion: Completion?
  ) : this(null, null, cache, source, adapter, completion, 4.toByte())

  override fun invoke(value: Any?, completion: Any?): Any? {
    val unit = UnitResult.INSTANCE
    when (stateIndex.toInt()) {
      0 -> {
        val taskScope = value as TaskScope
        (create(completion as Completion, taskScope) as ViewLoadCoroutine).invokeSuspend(unit)
        return SuspendMarker.COROUTINE_SUSPENDED
      }
      1 -> {
        val producer = value as ProducingScope
        return (create(completion as Completion, producer) as ViewLoadCoroutine).invokeSuspend(unit)
      }
      2 -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as ViewLoadCoroutine).invokeSuspend(unit)
      }
      3 -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as ViewLoadCoroutine).invokeSuspend(unit)
      }
      4 -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as ViewLoadCoroutine).invokeSuspend(unit)
      }
      else -> {
        val taskScope = value as TaskScope
        return (create(completion as Completion, taskScope) as ViewLoadCoroutine).invokeSuspend(unit)
      }
    }
  }

  /**
   * States 2 and 3 carry all five captured values and ignore value; the others drop scope and take
   * value in its place.
   */
  override fun create(completion: Completion, value: Any?): Completion {
    when (stateIndex.toInt()) {
      0 -> {
        val coroutine = ViewLoadCoroutine(
          receiver as InputSessionOwner?,
          cache as SessionListener?,
          source as SessionHolder?,
          adapter as InputRequest?,
          completion,
          0.toByte()
        )
        coroutine.scope = value
        return coroutine
      }
      1 -> {
        val coroutine = ViewLoadCoroutine(
          receiver as ObservedValue?,
          cache as ItemController?,
          source as ItemKey?,
          adapter as JobHandle?,
          completion,
          1.toByte()
        )
        coroutine.scope = value
        return coroutine
      }
      2 -> return ViewLoadCoroutine(
        scope as TextFieldHolder?,
        receiver as LoadCycle?,
        cache as EditState?,
        source as EditTarget?,
        adapter as EditCallback?,
        completion,
        2.toByte()
      )
      3 -> return ViewLoadCoroutine(
        scope as ViewportRequester?,
        receiver as FieldValue?,
        cache as TextFieldHolder?,
        source as LayoutProxy?,
        adapter as PositionMapping?,
        completion,
        3.toByte()
      )
      4 -> {
        val coroutine = ViewLoadCoroutine(
          cache as ViewModelCache?,
          source as EventSource?,
          adapter as ViewModelAdapter?,
          completion
        )
        coroutine.scope = value
        return coroutine
      }
      else -> {
        val coroutine = ViewLoadCoroutine(
          receiver as GestureInput?,
          cache as function3?,
          source as function1?,
          adapter as PressScope?,
          completion,
          5.toByte()
        )
        coroutine.scope = value
        return coroutine
      }
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (stateIndex.toInt()) {
      0 -> {
        val holder = source as SessionHolder
        val owner = receiver as InputSessionOwner
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val wasStarted = started
        // On resume this body cannot complete normally. A failed result is caught as failure, and
        // a successful one becomes a NothingValueException, so both lead to clearing
        // holder.current and throwing.
        val failure: Throwable = if (wasStarted) {
          if (!wasStarted) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            CoroutineSupport.throwOnFailure(result)
            throw NothingValueException()
          } catch (e: Throwable) {
            e
          }
        } else {
          CoroutineSupport.throwOnFailure(result)
          val taskScope = scope as TaskScope
          val view: View = owner.view
          val methodAccess = InputMethodAccess(view)
          val session = InputSession(owner.view, RequestAdapter(adapter as InputRequest), methodAccess)
          if (FeatureFlags.enabled) {
            Launcher.launch(taskScope, null, SessionWatcher(holder, methodAccess, null, 0.toByte()), 3)
          }
          val listener = cache as SessionListener?
          if (listener != null) {
            listener.onSessionStarted(session)
          }
          // Published before runSession and cleared at the end on every exit. That includes a
          // synchronous throw from runSession, which is caught as failure.
          holder.current = session
          try {
            started = true
            owner.runSession(session, this)
            return suspended
          } catch (e: Throwable) {
            e
          }
        }
        holder.current = null
        throw failure
      }
      1 -> {
        val key = source as ItemKey
        val controller = cache as ItemController
        val observed = receiver as ObservedValue
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val wasStarted = started
        if (wasStarted) {
          if (!wasStarted) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoroutineSupport.throwOnFailure(result)
        } else {
          CoroutineSupport.throwOnFailure(result)
          val producer = scope as ProducingScope
          // Set from the controller before observing starts, so observed holds the current value
          // even if no change ever arrives.
          observed.value = controller.resolve(key)
          val onChange = ValueChangeHandler(controller, adapter as JobHandle, producer, 3.toByte())
          val reader = ValueReader(controller, observed, key, 2.toByte())
          started = true
          if (observed.observe(onChange, reader, this) === suspended) {
            return suspended
          }
        }
        return UnitResult.INSTANCE
      }
      2 -> {
        val holder = scope as TextFieldHolder
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val wasStarted = started
        val failure: Throwable? = if (wasStarted) {
          if (!wasStarted) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            CoroutineSupport.throwOnFailure(result)
            null
          } catch (e: Throwable) {
            e
          }
        } else {
          // A failure passed in on the first entry is thrown here, before the try, so release is
          // not reached on that path.
          CoroutineSupport.throwOnFailure(result)
          // Collects a snapshot flow of the LoadCycle state, through a FlowOperator, into a
          // CollectAction built from the holder and the edit state, target and callback.
          try {
            val reader = StateReader(receiver as LoadCycle, 0.toByte())
            val flowSource = SnapshotFlowSource(reader, null)
            val operator = FlowOperator(flowSource, 21.toByte())
            val action = CollectAction(
              holder,
              cache as EditState,
              source as EditTarget,
              adapter as EditCallback,
              1.toByte()
            )
            started = true
            if (operator.collect(action, this) === suspended) {
              return suspended
            }
            null
          } catch (e: Throwable) {
            e
          }
        }
        // Runs after collection ends, normally or by failure, including after a resume; the
        // failure is rethrown only afterwards.
        TextFieldHolders.release(holder)
        if (failure != null) {
          throw failure
        }
        return UnitResult.INSTANCE
      }
      3 -> {
        val unit = UnitResult.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val wasStarted = started
        if (wasStarted) {
          if (!wasStarted) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoroutineSupport.throwOnFailure(result)
        } else {
          CoroutineSupport.throwOnFailure(result)
          val requester = scope as ViewportRequester
          val fieldValue = receiver as FieldValue
          val params = (cache as TextFieldHolder).measureParams
          val layout = (source as LayoutProxy).layout
          val mapping = adapter as PositionMapping
          started = true
          // The cursor is the end of the selection, mapped into the transformed text.
          val offset = mapping.toTransformed(TextRanges.end(fieldValue.selection))
          val bounds: Bounds
          // Example, with a mapping that leaves offsets unchanged: in "abc" a cursor at 3 is not
          // below the length 3, so the bounds of character 2 are used. In an empty text the offset
          // is 0, and the last branch builds a box one pixel wide and as tall as the default text
          // size.
          if (offset < layout.input.text.chars.length) {
            bounds = layout.boundsOf(offset)
          } else if (offset != 0) {
            bounds = layout.boundsOf(offset - 1)
          } else {
            val size = TextSizing.defaultSize(params.style, params.density, params.fontLoader)
            // the low 32 bits of the packed size hold the height
            bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
          }
          val outcome = requester.requestVisible(bounds, this)
          if ((if (outcome !== suspended) unit else outcome) === suspended) {
            return suspended
          }
        }
        return unit
      }
      4 -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val wasStarted = started
        val disposer: Disposer
        val job: JobHandle
        // The first entry claims the runner slot, registers the observer and the running info, and
        // starts the runner. The resume branch reads job and disposer back from scope and
        // receiver. Both paths end in the same cleanup.
        val failure: Throwable? = if (!wasStarted) {
          CoroutineSupport.throwOnFailure(result)
          job = CoroutineSupport.jobOf((scope as TaskScope).currentContext())
          val recomposer = cache as ViewModelCache
          // Checked and claimed under stateLock. A stored close cause is rethrown, any phase
          // declared at or before ShuttingDown counts as shut down, and a second runner is
          // refused. These throws happen before anything is registered, so they skip the cleanup
          // below.
          synchronized(recomposer.stateLock) {
            val closeCause = recomposer.closeCause
            if (closeCause != null) {
              throw closeCause
            }
            if ((recomposer.phase.value as ComposerPhase).compareTo(ComposerPhase.ShuttingDown) <= 0) {
              throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
              throw IllegalStateException("Recomposer already running")
            }
            recomposer.runnerJob = job
            if (recomposer.deriveState() != null) {
              RuntimeChecks.report("called outside of runRecomposeAndApplyChanges")
            }
          }
          val observer = ApplyObserver(cache as ViewModelCache, 7.toByte())
          // advanceGlobal is called with noOp before the observer is added under
          // SnapshotRegistry.lock, replacing applyObservers with Lists.plus of the old list and
          // the observer.
          SnapshotRegistry.advanceGlobal(SnapshotRegistry.noOp)
          synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = Lists.plus(SnapshotRegistry.applyObservers, observer)
          }
          // Wraps the observer and is disposed on every path that reaches the cleanup.
          disposer = Disposer(observer, 3.toByte())
          val info = (cache as ViewModelCache).info
          // adds the info to the shared running set, retrying when another thread changed it meanwhile
          var registry: StateCell
          var current: LinkedSet
          var updated: LinkedSet
          // LinkedSet keeps insertion order through links, which map each key to a Link of
          // previous and next, with EndMarker at both ends. Example: {A} has A as (end, end);
          // adding B rewrites A to (end, B) and adds B as (A, end), with first A and last B. A key
          // already present leaves the set unchanged.
          do {
            registry = ViewModelCache.runningRegistry
            current = registry.value as LinkedSet
            val end = EndMarker.INSTANCE
            val links = current.links
            if (links.containsKey(info)) {
              updated = current
            } else if (current.isEmpty()) {
              val map = links.put(info, Link(end, end))
              updated = LinkedSet(info, info, map)
            } else {
              val last = current.lastKey
              val lastLink = links.get(last)!! as Link
              val map = links.put(last, Link(lastLink.previous, info)).put(info, Link(last, end))
              updated = LinkedSet(current.firstKey, info, map)
            }
          } while (current !== updated && !registry.compareAndSet(current, updated))
          // From here on any failure is caught into failure, so the cleanup runs before it is
          // rethrown.
          try {
            val lockOwner = cache as ViewModelCache
            // The list is taken under stateLock and walked outside it; every ScopeEntry slot with
            // an owner is passed to owner.invalidate with null.
            val compositions = synchronized(lockOwner.stateLock) {
              lockOwner.knownCompositions()
            }
            val size = compositions.size
            for (index in 0 until size) {
              for (slot in (compositions[index] as CompositionRecord).slotTable.slots) {
                val entry = if (slot is ScopeEntry) slot else null
                if (entry != null) {
                  val owner = entry.owner
                  if (owner != null) {
                    owner.invalidate(entry, null)
                  }
                }
              }
            }
            val block = RunnerBlock(source as EventSource, adapter as ViewModelAdapter, null, 10.toByte())
            // Stored so the resume branch can read them back.
            scope = job
            receiver = disposer
            started = true
            val outcome = ScopeRunner.runScoped(block, this)
            if (outcome === suspended) {
              return suspended
            }
            null
          } catch (e: Throwable) {
            e
          }
        } else {
          if (!wasStarted) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          disposer = receiver as Disposer
          job = scope as JobHandle
          try {
            CoroutineSupport.throwOnFailure(result)
            null
          } catch (e: Throwable) {
            e
          }
        }
        // Cleanup: runnerJob is cleared only if it still holds this job, so a later runner's claim
        // is kept. The info is then removed from the running set.
        disposer.dispose()
        val recomposer = cache as ViewModelCache
        synchronized(recomposer.stateLock) {
          if (recomposer.runnerJob === job) {
            recomposer.runnerJob = null
          }
          if (recomposer.deriveState() != null) {
            RuntimeChecks.report("called outside of runRecomposeAndApplyChanges")
          }
        }
        CoroutineSupport.removeRunning((cache as ViewModelCache).info)
        if (failure != null) {
          throw failure
        }
        return UnitResult.INSTANCE
      }
      else -> {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val wasStarted = started
        if (wasStarted) {
          if (!wasStarted) {
            ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoroutineSupport.throwOnFailure(result)
        } else {
          CoroutineSupport.throwOnFailure(result)
          val taskScope = scope as TaskScope
          val input = receiver as GestureInput
          // TapGestureBlock gets the receiver scope, the two callbacks and the press scope;
          // Gestures.handleGestures drives it from input.
          val block = TapGestureBlock(taskScope, cache as function3, source as function1, adapter as PressScope, null)
          started = true
          if (Gestures.handleGestures(input, block, this) === suspended) {
            return suspended
          }
        }
        return UnitResult.INSTANCE
      }
    }
  }
}
