// Kotlin joins for the Compose calls that Java cannot make: functions whose JVM names are mangled
// by inline-class parameters (Dp, Color, TextUnit). Colours travel as Color's packed long, sizes
// as dp/sp floats; 0 means "the default" as in the decompiled callers' default masks.
@file:JvmName("ComposeBridge")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A packed 0 becomes Color.Unspecified, so no caller can pass the colour whose packed form is 0.
 * Any other value is unpacked as Color's ULong.
 */
fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/**
 * Material3's stock dark or light scheme, with no dynamic or custom colours.
 */
fun colorScheme(dark: Boolean): ColorScheme = if (dark) darkColorScheme() else lightColorScheme()

fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

fun padding(modifier: Modifier, dp: Float): Modifier = modifier.padding(dp.dp)

/**
 * The horizontal value pads start and end; the vertical value pads top and bottom.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/**
 * Goes through color, so a packed 0 is passed to background as Color.Unspecified.
 */
fun background(modifier: Modifier, packed: Long): Modifier = modifier.background(color(packed))

@Composable
fun Theme(dark: Boolean, content: @Composable () -> Unit) {
    // Everything inside content reads the chosen scheme through MaterialTheme; typography and
    // shapes keep their defaults.
    MaterialTheme(colorScheme = colorScheme(dark), content = content)
}

@Composable
fun Surface(modifier: Modifier, packedColor: Long, content: @Composable () -> Unit) {
    // For 0 the colour argument is left out, so Surface keeps its default colour instead of
    // receiving Color.Unspecified.
    if (packedColor == 0L) {
        Surface(modifier = modifier, content = content)
    } else {
        Surface(modifier = modifier, color = color(packedColor), content = content)
    }
}

/** material3 Text; textAlign 0 none, 1 start, 2 center, 3 end; fontSize 0 for the default. */
@Composable
fun Text(text: String, modifier: Modifier, packedColor: Long, fontSize: Float, textAlign: Int, maxLines: Int,
         lineThrough: Boolean) {
    // Example: fontSize 14 gives 14.sp and maxLines 0 gives no line limit. Any textAlign outside 1
    // to 3 becomes null, which leaves alignment to the text style.
    Text(
        text = text,
        modifier = modifier,
        color = color(packedColor),
        fontSize = if (fontSize == 0f) TextUnit.Unspecified else fontSize.sp,
        textAlign = when (textAlign) { 1 -> TextAlign.Start; 2 -> TextAlign.Center; 3 -> TextAlign.End; else -> null },
        maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
        textDecoration = if (lineThrough) TextDecoration.LineThrough else null,
    )
}

/** A filled circle in the middle of the drawing area. */
fun drawDot(scope: DrawScope, packedColor: Long) {
    // No radius or centre is given, so drawCircle uses half the smaller side as the radius and the
    // middle of the area as the centre.
    scope.drawCircle(color(packedColor))
}

/** A Box with the content, composed only while shown. */
@Composable
fun Layer(modifier: Modifier, shown: Boolean, content: @Composable () -> Unit) {
    // When shown turns false, the Box leaves composition. State remembered inside content is
    // dropped and built afresh when the layer shows again.
    if (shown) {
        Box(modifier) { content() }
    }
}
