/*
 * Holds a vertical alignment in the LayoutValue wrapper; callers unwrap it before use.
 */
package unnamed;

/** Alignment.Vertical, for align() in a Row. */
public final class Placement extends LayoutValue {
    Placement(Object value) {
        super(value);
    }
}
