/*
 * Wraps a horizontal alignment value in the shared LayoutValue holder.
 */
package unnamed;

/** Alignment.Horizontal. */
public final class AlignType extends LayoutValue {
    AlignType(Object value) {
        super(value);
    }
}
