/*
 * Enum of three optimisation modes numbered 1 to 3; a() returns the number, which is stored as a
 * byte.
 */
package unnamed;

public enum OptimizeMode implements ar1 {
    SPEED(1),
    CODE_SIZE(2),
    LITE_RUNTIME(3);

    public final byte value;

    static {
        EnumRegistrar.register(OptimizeMode.class.getName());
        values();
    }

    private OptimizeMode(int number) {
        this.value = (byte) number;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
