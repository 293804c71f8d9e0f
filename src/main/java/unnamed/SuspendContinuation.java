/*
 * Continuation that stores the result it is resumed with and then calls its body again, passing
 * itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object value;
    public final SuspendBlock body;
    public Object result;
    public int label;
    public Collector collector;
    public SuspendBlock caller;

    public SuspendContinuation(SuspendBlock body, ContinuationBase uCont) {
        super(uCont);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so body receives the same label value plus
        // that marker on each resumption.
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }


}
