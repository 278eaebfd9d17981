/*
 * Renders a title in the largest font size that still passes the fit check against the box's
 * maximum width. The size is found inside remember, so it is measured again only when the text,
 * the width, the size bounds, the line count or the weight change. The chosen size then goes to a
 * Text that ellipsizes on overflow.
 */
package app.voice.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.math.min

@Composable
fun BoxWithConstraintsScope.AutoSizeTitle(
    text: String,
    maxSp: TextUnit,
    minSp: TextUnit,
    maxLines: Int,
    fontWeight: FontWeight,
    color: Color,
    measurer: TextMeasurer,
) {
    val availableWidthPx = constraints.maxWidth
    // If minSp is larger than maxSp, lower is clamped down to maxSp. Zero width or empty text
    // skips measuring and returns maxSp.
    val fontSize = remember(text, availableWidthPx, maxSp, minSp, maxLines, fontWeight) {
        var upper = maxSp.value
        var lower = min(minSp.value, upper)
        if (availableWidthPx > 0 && text.length != 0) {
            if (fitsOnOneLine(measurer, text, fontWeight, maxLines, availableWidthPx, upper)) {
                upper.sp
            } else if (!fitsOnOneLine(measurer, text, fontWeight, maxLines, availableWidthPx, lower)) {
                lower.sp
            } else {
                // Binary search for the largest size that still fits.
                for (i in 0 until 10) {
                    val mid = (lower + upper) / 2.0f
                    if (fitsOnOneLine(measurer, text, fontWeight, maxLines, availableWidthPx, mid)) {
                        lower = mid
                    } else {
                        upper = mid
                    }
                }
                lower.sp
            }
        } else {
            upper.sp
        }
    }

    // Wrapping is enabled only when more than one line is allowed.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis,
        softWrap = maxLines > 1,
        maxLines = maxLines,
    )
}
