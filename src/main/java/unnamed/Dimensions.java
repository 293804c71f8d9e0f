/*
 * Holds a single dp value as a float constant; the class cannot be instantiated.
 */
package unnamed;

/** Sizes in dp. CARD_PADDING: the height of the allowed-apps header row. */
public final class Dimensions {
    public static final float CARD_PADDING = 50.0F;

    private Dimensions() {
    }
}
