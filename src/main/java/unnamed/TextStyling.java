/*
 * Wraps one alignment int and passes it on as given; no range is checked.
 */
package unnamed;

/** A TextAlign value (TextAlign.Center is 3) given to Text. */
public final class TextStyling {
    public final int value;

    public TextStyling(int value) {
        this.value = value;
    }
}
