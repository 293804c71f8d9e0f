package unnamed;

public final class BooleanHolder implements ValueHolder {
    public final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // Boxes the stored value on each call; the final field never changes.
        return Boolean.valueOf(this.value);
    }
}
