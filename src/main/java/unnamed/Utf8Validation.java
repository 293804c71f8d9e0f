/*
 * Enum of UTF-8 validation modes with fixed numbers 0, 1 and 2, stored as bytes.
 */
package unnamed;

public enum Utf8Validation implements NumberedEnum {
    UTF8_VALIDATION_UNKNOWN(0),
    DEFAULT(1),
    VERIFY(2);

    public final byte number;
    private Utf8Validation(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    static {
        // Registers the class name once when the enum initializes, then calls values().
        RuntimeRegistry.register(Utf8Validation.class.getName());
        Utf8Validation.values();
    }
}
