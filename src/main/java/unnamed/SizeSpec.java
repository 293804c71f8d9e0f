/*
 * The constructor is package-private, and the shared DEFAULT instance is the only one created
 * here.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty Modifier (Modifier.Companion) that modifier chains start from.
 */
public class SizeSpec extends ModifierChain {
    public static final SizeSpec DEFAULT = new SizeSpec();

    SizeSpec() {
        super(Modifier.Companion);
    }
}
