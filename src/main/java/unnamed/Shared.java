/*
 * A lazily filled static cache; the field stays null until the icon is first built.
 */
package unnamed;

/** Values built once and kept: the TwoTone CheckBox icon (built by ContentLambda case 3). */
public final class Shared {
    public static VectorImage checkBoxIcon;

    private Shared() {
    }
}
