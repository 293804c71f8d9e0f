/*
 * A typed wrapper that keeps its value in LayoutValue and marks it as a horizontal alignment.
 */
package unnamed;

/** Alignment.Horizontal. */
public final class HorizontalAlignment extends LayoutValue {
    HorizontalAlignment(Object value) {
        super(value);
    }
}
