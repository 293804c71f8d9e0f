/*
 * Emits items taken from source.repetitionControl into the ItemSink the lambda receives. Each pass
 * asks for one item. A non-null item is stored together with the sink, then emitted, and the block
 * suspends. On resume the block asks for the next item. A null from repetitionControl ends the
 * block with Unit.
 */
package unnamed

class PollingEmitter(
  @JvmField val source: ViewLoadAdapter,
  completion: Completion?
) : RestrictedBlock(completion), function2 {

  @JvmField
  var item: Any? = null

  @JvmField
  var started: Boolean = false

  @JvmField
  var sink: Completion? = null

  override fun invoke(value: Any?, completion: Any?): Any? {
    val itemSink = value as ItemSink
    return (create(completion as Completion, itemSink) as PollingEmitter).invokeSuspend(UnitResult.INSTANCE)
  }

  /**
   * The sink travels in field sink and is cast back to ItemSink in invokeSuspend.
   */
  override fun create(completion: Completion, value: Any?): Completion {
    val emitter = PollingEmitter(source, completion)
    emitter.sink = value as Completion?
    return emitter
  }

  override fun invokeSuspend(result: Any?): Any? {
    val wasStarted = started
    val itemSink: ItemSink
    if (wasStarted) {
      if (!wasStarted) {
        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      val previous = this.item
      itemSink = this.sink as ItemSink
      CoroutineSupport.throwOnFailure(result)
      if (previous == null) {
        return UnitResult.INSTANCE
      }
    } else {
      CoroutineSupport.throwOnFailure(result)
      itemSink = this.sink as ItemSink
    }
    while (true) {
      val next = source.repetitionControl()
      if (next != null) {
        this.sink = itemSink
        this.item = next
        started = true
        itemSink.emit(next, this)
        return SuspendMarker.COROUTINE_SUSPENDED
      }
      if (null == null) {
        break
      }
    }
    return UnitResult.INSTANCE
  }
}
