/*
 * Wraps a vertical alignment value in the shared LayoutValue holder.
 */
package unnamed;

/** Alignment.Vertical. */
public final class AlignKey extends LayoutValue {
    AlignKey(Object value) {
        super(value);
    }
}
