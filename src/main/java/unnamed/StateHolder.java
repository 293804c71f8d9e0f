package unnamed;

/**
 * Holds one ValueHost reference, fixed at construction and never reassigned.
 */
public final class StateHolder {
    public final ValueHost valueState;

    public StateHolder(ValueHost value) {
        this.valueState = value;
    }
}
