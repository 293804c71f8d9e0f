/*
 * Predicate that calls owner.z0 with state.e cast to x01 and the stored kind byte, so each call
 * reads state.e afresh.
 */
package unnamed;

public final class BoundPredicate implements xi {
    public final b11 owner;
    public final st1 state;
    public final byte kind;

    public BoundPredicate(b11 owner, st1 state, int kind) {
        this.owner = owner;
        this.state = state;
        this.kind = (byte) kind;
    }

    @Override
    public final boolean a() {
        return this.owner.z0((x01) this.state.e, this.kind);
    }
}
