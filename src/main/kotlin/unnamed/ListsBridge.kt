// Kotlin joins for the server list and the allowed-apps list: the Compose calls that Java cannot
// make (names mangled by inline-class parameters: Dp, Color, Role, Offset, Size).
@file:JvmName("ListsBridge")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * color(), defined elsewhere in this package, turns the packed value into the Color that
 * SolidColor wraps as a single-colour Brush, for example for border() below.
 */
fun solidColor(packed: Long): Brush = SolidColor(color(packed))

fun bitmapPainter(image: ImageBitmap): Painter = BitmapPainter(image)

/**
 * Java passes the width as a plain Float, and .dp makes it the Dp that Modifier.border takes, so
 * 1f draws a border one density-independent pixel wide.
 */
fun border(modifier: Modifier, widthDp: Float, brush: Brush, shape: Shape): Modifier =
    modifier.border(widthDp.dp, brush, shape)

/**
 * The named argument picks the clickable overload that takes only the callback, so its other
 * parameters keep their defaults.
 */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** Draws the content, then a bar of widthDp at the right edge from top to top + height (fractions). */
fun drawScrollThumb(scope: ContentDrawScope, packedColor: Long, widthDp: Float, top: Float, height: Float) {
    // The content is drawn first so that the bar lands on top of it, not under it.
    scope.drawContent()
    // Turning Dp into pixels needs the scope's density, hence with(scope).
    val width = with(scope) { widthDp.dp.toPx() }
    // top and height are fractions of the full height. In a 400 px tall area, top 0.25 and height
    // 0.5 give a bar from 100 px to 300 px, flush with the right edge.
    scope.drawRect(
        color(packedColor),
        Offset(scope.size.width - width, scope.size.height * top),
        Size(width, scope.size.height * height),
    )
}
