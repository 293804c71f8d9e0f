package unnamed;

/**
 * Holds one q21 reference, fixed at construction and never reassigned.
 */
public final class StateHolder {
    public final q21 value;

    public StateHolder(q21 value) {
        this.value = value;
    }
}
