package app.voice.ui

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp

/** Whether [text] at [sizeSp] fits within [maxLines] lines of [widthPx] pixels. */
internal fun fitsOnOneLine(
    measurer: TextMeasurer,
    text: String,
    fontWeight: FontWeight,
    maxLines: Int,
    widthPx: Int,
    sizeSp: Float,
): Boolean {
    val layout = measurer.measure(
        text = text,
        style = TextStyle(fontSize = sizeSp.sp, fontWeight = fontWeight),
        maxLines = maxLines,
        constraints = Constraints(maxWidth = widthPx),
    )
    return !layout.hasVisualOverflow
}
