/*
 * Package-private holder for an arrangement value, handed to LayoutValue's constructor.
 */
package unnamed;

/** Arrangement.HorizontalOrVertical (row or column). */
public final class CenteredArrangement extends LayoutValue {
    CenteredArrangement(Object value) {
        super(value);
    }
}
