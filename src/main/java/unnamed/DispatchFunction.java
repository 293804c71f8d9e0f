/*
 * Function that takes a PositionScope argument, places the stored payload in it through
 * PositionScope.placeAt, and returns the shared UnitValue.
 */
package unnamed;

public final class DispatchFunction implements UnaryFunction {

    public final PositionedItem payload;
    /**
     * Only chooses a switch branch in apply; 0 and every other value lead to the same placement.
     */
    public final byte kind;

    public DispatchFunction(
            PositionedItem payload,
            byte kind
    ) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object apply(Object p1) {
        UnitValue unit = UnitValue.INSTANCE;
        byte ret = kind;
        PositionedItem payload1 = payload;
        // Fails with a ClassCastException if apply receives anything other than a PositionScope.
        PositionScope collector = (PositionScope) p1;
        // Both kinds place the item at offset (0, 0).
        switch (ret) {
            case 0 -> {
                PositionScope.placeAt(collector, payload1, 0, 0);
                return unit;
            }
            default -> {
                PositionScope.placeAt(collector, payload1, 0, 0);
                return unit;
            }
        }
    }
}
