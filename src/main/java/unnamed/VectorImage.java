/*
 * Holds one built ImageVector. Its package-private constructor limits creation to this package.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** An ImageVector (what VectorBuilder.build makes). */
public final class VectorImage {
    public final ImageVector vector;

    VectorImage(ImageVector vector) {
        this.vector = vector;
    }
}
