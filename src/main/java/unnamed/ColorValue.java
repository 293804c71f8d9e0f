/*
 * Holds a single constant; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/** Colour values (Color's packed long): DEFAULT is Color.Black, the material icons' fill. */
public final class ColorValue {
    public static final long DEFAULT = 0xFF00000000000000L;

    private ColorValue() {
    }
}
