/*
 * Compares dp floats with Float.compare semantics instead of the == and < operators.
 */
package unnamed;

/** Dp comparisons (Dp.compareTo / Dp.equals) on dp floats. */
public final class FloatFormat {
    private FloatFormat() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    /**
     * Unlike ==, Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0.
     */
    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
