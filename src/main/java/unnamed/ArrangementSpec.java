/*
 * Wraps an arrangement that both rows and columns accept in the shared LayoutValue holder.
 */
package unnamed;

/** Arrangement.HorizontalOrVertical (a row's or a column's). */
public final class ArrangementSpec extends LayoutValue {
    ArrangementSpec(Object value) {
        super(value);
    }
}
