package unnamed;

public final class ScopedTask extends BaseCoroutine {

    public final Continuation job;

    public ScopedTask(TaskContext parentContext, SuspendFunction2 block) {
        super(parentContext, false);
        // The body is wrapped once here and does not run until runBody resumes it with Unit.
        this.job = ContentCompose.createContinuation(this, this, block);
    }

    // Starts the lazily created body; a failure is reported to this task before it is rethrown.
    @Override
    public final void runBody() {
        Continuation continuation = this.job;
        try {
            DispatchUtils.resumeCancellable(ContentCompose.intercept(continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            resumeWith(new FailureResult(th));
            throw th;
        }
    }
}
