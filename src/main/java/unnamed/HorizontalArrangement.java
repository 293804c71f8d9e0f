/*
 * A typed wrapper that keeps its value in LayoutValue and marks it as a horizontal arrangement.
 */
package unnamed;

/** Arrangement.Horizontal. */
public final class HorizontalArrangement extends LayoutValue {
    HorizontalArrangement(Object value) {
        super(value);
    }
}
