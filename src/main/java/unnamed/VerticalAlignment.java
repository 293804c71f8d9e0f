/*
 * A typed holder for a vertical alignment; creation stays inside this package.
 */
package unnamed;

/** Alignment.Vertical. */
public final class VerticalAlignment extends LayoutValue {
    VerticalAlignment(Object value) {
        super(value);
    }
}
