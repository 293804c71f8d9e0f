/*
 * Pairs a Flow with a mutable pending flag that starts out false.
 */
package unnamed;

/** A layer's pending action, tied to its interaction source; cleared when the layer is dismissed. */
public final class ActionState {
    public final Flow flow;
    public boolean pending;

    public ActionState(Flow flow) {
        this.flow = flow;
    }
}
