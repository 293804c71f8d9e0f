// Kotlin joins for the screens' Compose calls that Java cannot make (inline-class parameters:
// Dp, Color): the vector icon builder and Icon.
@file:JvmName("ScreensBridge")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * The default width and height arrive as Floats and become Dp, which is the icon's size on screen.
 * The viewport stays in plain floats as the coordinate space of the path data, so a 24 by 24
 * viewport drawn at 48 dp doubles every coordinate.
 */
fun vectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float,
                  viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush, fillAlpha: Float,
            strokeAlpha: Float) {
    // Named arguments let addPath's other parameters, such as stroke and fill type, keep their
    // defaults. Only the fill brush and the two alphas come from Java.
    builder.addPath(pathData = pathData, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha)
}

/** material3 Icon; tint 0 keeps Icon's default (the content colour). */
@Composable
fun VectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, packedTint: Long) {
    if (packedTint == 0L) {
        Icon(imageVector, contentDescription, modifier)
    } else {
        Icon(imageVector, contentDescription, modifier, color(packedTint))
    }
}
