/*
 * Element that creates and updates ValueNode instances and hands each one this factory's
 * valueSource function. update reuses an existing node by overwriting its function instead of
 * building a new one.
 */
package unnamed;

public final class ValueNodeFactory extends NodeElement {
    public final UnaryFunction valueSource;

    public ValueNodeFactory(UnaryFunction valueSource) {
        super();
        this.valueSource = valueSource;
    }

    @Override
    public ElementNode create() {
        ValueNode valueNode = new ValueNode();
        valueNode.valueSource = this.valueSource;
        return valueNode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality compares valueSource by reference, so two factories holding distinct functions
        // with identical behavior count as different.
        return (other instanceof ValueNodeFactory) && this.valueSource == ((ValueNodeFactory) other).valueSource;
    }

    @Override
    public void update(ElementNode node) {
        ValueNode valueNode = (ValueNode) node;
        valueNode.valueSource = this.valueSource;
    }

    @Override
    public int hashCode() {
        return this.valueSource.hashCode() + 38347;
    }
}
