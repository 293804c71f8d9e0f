/*
 * Holds the integer used as the default path fill type; the class cannot be instantiated.
 */
package unnamed;

/** PathFillType values: DEFAULT is NonZero. */
public final class FillTypes {
    public static final int DEFAULT = 0;

    private FillTypes() {
    }
}
