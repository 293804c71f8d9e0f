/*
 * Runs submitted tasks on a wrapped dispatcher while keeping no more than parallelism worker slots
 * claimed at once. dispatch queues each task and, if a slot is free, claims it and hands one
 * polled task to the wrapped dispatcher inside a DispatchTask. pollNextTask returns the next
 * queued task, or releases the slot when the queue is empty. Every change to the runningWorkers
 * count happens under lock; reads without the lock serve only as a fast check. Delay and timeout
 * requests go to the wrapped dispatcher if it implements DelayScheduler, otherwise to
 * FallbackDelay.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends DispatcherBase implements DelayScheduler {
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers$volatile");
    /**
     * Memory offset of runningWorkers$volatile, set in the static block; dispatch reads the count
     * through it with a volatile read.
     */
    public static final long runningWorkersOffset;
    // Looked up by name through the field updater and the offset below.
    private volatile int runningWorkers$volatile;
    public final DelayScheduler delegate;
    public final DispatcherBase dispatcher;
    public final Object lock;
    public final int parallelism;
    public final TaskQueue queue;

    public LimitedParallelismDispatcher(DispatcherBase coroutineDispatcher, int i) {
        DelayScheduler delay;
        if (coroutineDispatcher instanceof DelayScheduler) {
            delay = (DelayScheduler) coroutineDispatcher;
        } else {
            delay = null;
        }
        this.delegate = delay == null ? FallbackDelay.INSTANCE : delay;
        this.dispatcher = coroutineDispatcher;
        this.parallelism = i;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, PendingContinuation continuation) {
        this.delegate.scheduleResumeAfterDelay(j, continuation);
    }

    @Override
    public final DisposeHandle invokeOnTimeout(long j, Runnable runnable, DispatchContext context) {
        return this.delegate.invokeOnTimeout(j, runnable, context);
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        this.queue.add(runnable);
        // The unlocked check lets a saturated dispatcher skip the lock, and the recheck under the
        // lock keeps the count from passing parallelism. With parallelism 2 and two slots taken, a
        // third call only queues its task.
        if (UnsafeHolder.UNSAFE.getIntVolatile(this, runningWorkersOffset) < this.parallelism) {
            boolean acquired;
            synchronized (this.lock) {
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
                if (UnsafeHolder.UNSAFE.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
                    acquired = false;
                } else {
                    atomicIntegerFieldUpdater.incrementAndGet(this);
                    acquired = true;
                }
            }
            if (acquired) {
                // A null here means a running worker already took the task; pollNextTask has then
                // released the slot just claimed.
                Runnable runnable2 = pollNextTask();
                if (runnable2 != null) {
                    this.dispatcher.dispatch(this, new DispatchTask(this, runnable2, (byte) 7));
                }
            }
        }
    }

    public final Runnable pollNextTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.poll();
            if (runnable != null) {
                return runnable;
            }
            // Decrementing and then rechecking the size under the lock matters because a dispatch
            // call may have queued a task after seeing every slot taken. Without the recheck, that
            // task would sit with no worker to run it.
            synchronized (this.lock) {
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
                atomicIntegerFieldUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                atomicIntegerFieldUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final String toString() {
        return StringHelper.appendIntAndChar(new StringBuilder().append(this.dispatcher).append(".limitedParallelism("), this.parallelism, ')');
    }

    static {
        try {
            runningWorkersOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LimitedParallelismDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast lets the checked reflection exception from the static block escape
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
