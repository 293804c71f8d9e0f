/*
 * Holds a receiver, an argument and a caseId, and on invoke runs the behaviour that caseId
 * selects, casting the captured pair and the input to that case's types. Some cases react to a
 * Throwable by releasing observers, connections or callbacks and return Unit. Key cases return a
 * Boolean saying whether the event was consumed. Continuation cases return a ContinuationStep or
 * SuspendResult tagged with a byte. The default case attaches or updates layout content.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class StateDispatchLambda extends SuspendLambdaBase implements SuspendFunction1 {
   /**
    * Values 0 to 24 have their own case; any other value falls through to the default layout
    * branch.
    */
   public final byte caseId;
   public final Object receiver;
   public final Object argument;

   /**
    * receiver and argument are cast in invoke according to caseId, so the pair must match that
    * case or a ClassCastException follows.
    */
   public StateDispatchLambda(Object receiver, Object argument, byte caseId) {
      super(1);
      this.caseId = caseId;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final Object invoke(Object input) {
      Object result = null;
      switch (this.caseId) {
         case 0: {
            // The scope input is not used; the session is built only from the captured receiver
            // and argument.
            CoroutineScope scope = (CoroutineScope) input;
            result = new ConnectionSession(
               ((ViewModelHost) this.receiver),
               new LifecycleCollector(((LifecycleOwnerRef) this.argument), (byte) 1)
            );
            break;
         }

         case 1: {
            Throwable cause = (Throwable) input;
            ConnectionSession collector = (ConnectionSession) this.receiver;
            Object lock = collector.lock;
            // closed is set and the observers are drained under one lock, so code synchronizing on
            // the same lock sees both changes together.
            synchronized (lock) {
               collector.closed = true;
               ObserverList list = collector.observers;
               Object[] items = list.elements;
               int count = list.size;

               // Iteration stops at size, not at the array length, so spare array slots are never
               // read; slots whose referent is gone or whose holder has no connection are skipped.
               for (int i = 0; i < count; i++) {
                  WeakReferenceSlot slot = (WeakReferenceSlot) items[i];
                  ConnectionHolder holder;
                  ConnectionHandle handle;
                  if ((holder = (ConnectionHolder) slot.get()) != null && (handle = holder.connection) != null) {
                     handle.closeConnection();
                     // The holder drops its reference once the handle has been closed.
                     holder.connection = null;
                  }
               }

               collector.observers.clear();
            }

            // The shared state is reset only after the lock is released.
            SharedStateHolder stateHolder = ((LifecycleOwnerRef) this.argument).sharedState;
            stateHolder.pending.set(null);
            stateHolder.registry.clear();
            result = Unit.INSTANCE;
            break;
         }

         case 2: {
            ResultContinuation continuation = (ResultContinuation) input;
            PositionHost host = (PositionHost) this.receiver;
            // The provider is set before refresh, so refresh runs with the new provider.
            host.setPositionProvider((PositionProvider) this.argument);
            host.refresh();
            result = new SuspendResult((byte) 0);
            break;
         }

         case 3: {
            Throwable cause = (Throwable) input;
            FrameObserverRegistration registration = (FrameObserverRegistration) this.receiver;
            FrameCallbackEntry entry = (FrameCallbackEntry) this.argument;
            Object lock = registration.lock;
            // The entry is removed while holding the registration's lock.
            synchronized (lock) {
               registration.observers.remove(entry);
            }

            result = Unit.INSTANCE;
            break;
         }

         case 4: {
            Throwable cause = (Throwable) input;
            ChoreographerHolder holder = (ChoreographerHolder) this.receiver;
            ((Choreographer) holder.choreographer).removeFrameCallback((FrameCallbackEntry) this.argument);
            result = Unit.INSTANCE;
            break;
         }

         case 5: {
            FlowCollectorHelper helper = (FlowCollectorHelper) input;
            ConfigHolder config = (ConfigHolder) this.argument;
            FlowCollectorHelper.bind(helper, (FlowHost) this.receiver, config.config);
            result = Unit.INSTANCE;
            break;
         }

         case 6: {
            CoroutineCall call = (CoroutineCall) input;
            call.start();
            ScrollStateHolder state = (ScrollStateHolder) this.receiver;
            // Cases 6 and 7 both start the call before scrolling and pass 0.0F, null and 60
            // unchanged; they differ only in where the scroll target comes from.
            PagerScrolling.scroll(call, state.scrollState, (ScrollCallback) this.argument, 0.0F, null, 60);
            result = Unit.INSTANCE;
            break;
         }

         case 7: {
            CoroutineCall call = (CoroutineCall) input;
            call.start();
            PagerHost fHost = (PagerHost) this.receiver;
            PagerScrolling.scroll(call, fHost, (ScrollCallback) this.argument, 0.0F, null, 60);
            result = Unit.INSTANCE;
            break;
         }

         case 8: {
            Throwable cause = (Throwable) input;
            ChannelHost host = (ChannelHost) this.receiver;
            host.channel.send((ChannelMessage) this.argument);
            result = Unit.INSTANCE;
            break;
         }

         case 9: {
            // The packed long becomes a TimeValue that is pushed into the flow; the result of
            // clock.now() is discarded.
            long data = ((PointerOffset) input).packedValue;
            ClockSource clock = (ClockSource) this.receiver;
            clock.now();
            StateFlowHolder holder = (StateFlowHolder) this.argument;
            TimeValue value = new TimeValue(data);
            holder.flow.setValue(value);
            result = Unit.INSTANCE;
            break;
         }

         case 10: {
            KeyEvent event = ((KeyEventWrapper) input).event;
            final boolean consumed;
            // The key is consumed only when all three checks pass: Selection mode, the matching
            // key code and key type 1. The same key in any other mode returns false and is not
            // consumed.
            if (((FocusController) this.receiver).getState() != FieldMode.Selection || event.getKeyCode() != 4 || KeyEventUtils.getKeyType(event) != 1) {
               consumed = false;
               result = consumed;
               break;
            }

            KeyConsumer consumer = (KeyConsumer) this.argument;
            // The consumer is called with null before the case reports true.
            consumer.consume(null);
            consumed = true;
            result = consumed;
            break;
         }

         case 11: {
            Throwable cause = (Throwable) input;
            StateListener listener = (StateListener) this.receiver;
            ListenerRemover remover = (ListenerRemover) this.argument;
            listener.unregister(remover);
            result = Unit.INSTANCE;
            break;
         }

         case 12: {
            Map data = (Map) input;
            // The map input and the two captured values together make up the new session.
            result = new ScrollableSession((MapSource) this.receiver, data, (SavedStateHolder) this.argument);
            break;
         }

         case 13: {
            ResultContinuation continuation = (ResultContinuation) input;
            ScrollableSession session = (ScrollableSession) this.receiver;
            MutableSink sink = session.sink;
            // The argument is added to the sink before the step that refers to it is built.
            sink.add(this.argument);
            Object value = this.argument;
            result = new ContinuationStep(session, value, (byte) 0);
            break;
         }

         case 14: {
            DragUpdate event = (DragUpdate) input;
            ProgressHost host = (ProgressHost) this.receiver;
            ProgressConfig config = (ProgressConfig) this.argument;
            long timestamp = event.timestamp;
            // Horizontal orientation passes 1 as the last argument of PointerOffset.of; any other
            // orientation passes 2. The drag timestamp and 0.0F are the same in both branches.
            host.setProgress(1, config.orientation == Orientation.Horizontal
               ? PointerOffset.of(timestamp, 0.0F, 1)
               : PointerOffset.of(timestamp, 0.0F, 2));
            result = Unit.INSTANCE;
            break;
         }

         case 15: {
            Unit unit = Unit.INSTANCE;
            Throwable cause = (Throwable) input;
            ((ErrorHandler) this.receiver).handle(cause);
            ScopeOwner owner = (ScopeOwner) this.argument;
            ScopeCompletion completion = (ScopeCompletion) owner.completion;
            completion.complete(cause, false);

            Object pending;
            // Drains every pending entry. Each poll that yields an entry delivers a FailureResult
            // to that entry's sender and repeats. A SentinelValue counts as empty, and an empty
            // poll sets unit to null, which ends the loop. With two entries queued, two deliveries
            // happen and the third poll exits.
            do {
               pending = completion.poll();
               ChannelSender sender;
               if (pending instanceof SentinelValue) {
                  pending = null;
               }

               if (pending != null) {
                  StateHolderEntry entry = (StateHolderEntry) pending;
                  sender = entry.sender;
                  FailureResult fallback = new FailureResult(
                     cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause,
                     false
                  );
                  sender.deliver(fallback);
                  unit = Unit.INSTANCE;
               } else {
                  unit = null;
               }
            } while (unit != null);

            result = Unit.INSTANCE;
            break;
         }

         case 16: {
            FlowCollectorHelper helper = (FlowCollectorHelper) input;
            ScrollHost fHost = (ScrollHost) this.argument;
            FlowCollectorHelper.bind(helper, (FlowHost) this.receiver, fHost.scrollTarget);
            result = Unit.INSTANCE;
            break;
         }

         case 17: {
            KeyEvent keyEvent = ((KeyEventWrapper) input).event;
            GamepadHost gamepadHost = (GamepadHost) this.receiver;
            InputDevice device = keyEvent.getDevice();
            boolean handled = false;
            // Only a non-virtual device that supports the checked source, a key of type 2, and an
            // event source other than 257 are considered; anything else leaves handled false.
            if (device != null && device.supportsSource(513) && !device.isVirtual() && KeyEventUtils.getKeyType(keyEvent) == 2 && keyEvent.getSource() != 257) {
               // Each of the first four key codes maps to a press code (19 to 5, 20 to 6, 21 to 3,
               // 22 to 4), and the result of press becomes the result of this case.
               if (KeyCodeMatcher.matches(19, keyEvent)) {
                  handled = ((GamepadState) gamepadHost).press(5, true);
               } else if (KeyCodeMatcher.matches(20, keyEvent)) {
                  handled = ((GamepadState) gamepadHost).press(6, true);
               } else if (KeyCodeMatcher.matches(21, keyEvent)) {
                  handled = ((GamepadState) gamepadHost).press(3, true);
               } else if (KeyCodeMatcher.matches(22, keyEvent)) {
                  handled = ((GamepadState) gamepadHost).press(4, true);
               } else if (KeyCodeMatcher.matches(23, keyEvent)) {
                  FocusController controller = (FocusController) this.argument;
                  LifecycleBinder binder = controller.onBackHandler;
                  if (binder != null) {
                     ((DefaultLifecycleBinder) binder).restartIfAlive();
                  }

                  // Code 23 reports handled even when no back handler binder is set.
                  handled = true;
               }
            }

            result = handled;
            break;
         }

         case 18: {
            ResultContinuation continuation = (ResultContinuation) input;
            ValueHost host = (ValueHost) this.receiver;
            StateListener listener = (StateListener) this.argument;
            result = new ContinuationStep(host, listener, (byte) 1);
            break;
         }

         case 19: {
            ResultContinuation continuation = (ResultContinuation) input;
            CoroutineScope scope = (CoroutineScope) this.receiver;
            ListHost host = (ListHost) this.argument;
            // The animation is launched in the captured scope and not awaited; the case returns
            // SuspendResult tag 2 at once.
            CoroutineLauncher.launch(scope, null, new AnimateFloatLambda(host, null), 1);
            result = new SuspendResult((byte) 2);
            break;
         }

         case 20: {
            ResultContinuation continuation = (ResultContinuation) input;
            ListHost host = (ListHost) this.receiver;
            ListHost child = (ListHost) this.argument;
            // The child is added to the host's children before the step that refers to it is
            // created.
            host.children.add(child);
            result = new ContinuationStep(host, child, (byte) 2);
            break;
         }

         case 21: {
            ResultContinuation continuation = (ResultContinuation) input;
            ListHost host = (ListHost) this.receiver;
            ItemEntry entry = (ItemEntry) this.argument;
            result = new ContinuationStep(host, entry, (byte) 3);
            break;
         }

         case 22: {
            ResultContinuation continuation = (ResultContinuation) input;
            ListHost host = (ListHost) this.receiver;
            ItemObserver observer = (ItemObserver) this.argument;
            // The observer is registered with the host before the step is returned.
            host.observers.add(observer);
            result = new ContinuationStep(host, observer, (byte) 4);
            break;
         }

         case 23: {
            ((Number) input).longValue();
            FlingState state = (FlingState) this.receiver;
            float velocity = state.velocity;
            // The velocity is read and then reset to zero before the callback runs, so a later
            // invocation passes zero unless the velocity is set again.
            state.velocity = 0.0F;
            SuspendFunction1 callback = (SuspendFunction1) this.argument;
            callback.invoke(velocity);
            result = Unit.INSTANCE;
            break;
         }

         case 24: {
            ResultContinuation continuation = (ResultContinuation) input;
            ViewAttachHost host = (ViewAttachHost) this.receiver;
            View view = (View) this.argument;
            InsetsListener listener = host.listener;
            // The listeners are installed only when attachCount is zero, while the count grows on
            // every call. The first call installs and raises the count to 1; a second call only
            // raises it to 2.
            if (host.attachCount == 0) {
               WeakHashMap tagMap = ViewTagRegistry.tags;
               ViewInsets.setWindowInsetsListener(view, listener);
               // Insets are requested right away only if the view is already attached.
               if (view.isAttachedToWindow()) {
                  view.requestApplyInsets();
               }

               view.addOnAttachStateChangeListener(listener);
               CaptureManager.attach(view, listener);
            }

            ++host.attachCount;
            result = new ContinuationStep(host, view, (byte) 5);
            break;
         }

         default: {
            LayoutSnapshot snapshot = (LayoutSnapshot) input;
            ContentLambda composeHost = (ContentLambda) this.argument;
            LayoutHost host = (LayoutHost) this.receiver;
            // A disposed host is left untouched and the case still returns Unit.
            if (!host.disposed) {
               RenderProvider provider = snapshot.renderProvider;
               View view = snapshot.view;
               LayoutScope scope = provider.getRenderer();
               host.content = composeHost;
               if (host.scope == null) {
                  // If the current thread's looper is not the view handler's looper, attaching is
                  // posted to the view through a PostRunnable. Otherwise the scope is stored and
                  // attached immediately.
                  if (!EqualityUtils.equals(Looper.myLooper(), view.getHandler().getLooper())) {
                     Runnable runnable = new PostRunnable(host, scope, (byte) 5);
                     view.post(runnable);
                  } else {
                     host.scope = scope;
                     scope.attach(host);
                  }
               } else {
                  LifecycleState descriptor = scope.lifecycleState;
                  // When a scope already exists, new content is set only if its lifecycle state is
                  // at least CREATED.
                  if (descriptor.compareTo(LifecycleState.CREATED) >= 0) {
                     LayoutBlock block = new LayoutBlock(host, snapshot, composeHost, (byte) 7);
                     host.host.setContent(new ContentLambda(-1723985096, true, block));
                  }
               }
            }

            result = Unit.INSTANCE;
            break;
         }
      }

      return result;
   }
}
