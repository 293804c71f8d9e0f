/*
 * A typed holder for a vertical arrangement; creation stays inside this package.
 */
package unnamed;

/** Arrangement.Vertical. */
public final class VerticalArrangement extends LayoutValue {
    VerticalArrangement(Object value) {
        super(value);
    }
}
