/*
 * Draws a centered clock column inside a BoxWithConstraints: an optional date line from RaldaRia's
 * scheduledDateLabel, then RaldaRia's timeLabel. The parameter names do not match their roles.
 * primaryContentColor is the base clock font size, artistColor is the date font size, contentColor
 * colors the date, and maxWidth is the color of the time text.
 */
package app.voice.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.raldaria.RaldaRia

class TimestampBox(
    val timestampFormat: RaldaRia,
    val primaryContentColor: TextUnit,
    val contentColor: Color,
    val artistColor: TextUnit,
    val maxWidth: Color,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // A null date label leaves out the date row completely, so only the time is shown.
        val finalDate = timestampFormat.scheduledDateLabel(System.currentTimeMillis())
        val finalMaxWidth = scope.maxWidth.value
        val baseSize = primaryContentColor.value
        // Clock size follows the available width, between 62% and 100% of the base size
        val clockSize = if (!(finalMaxWidth <= 0f)) {
            (finalMaxWidth / 3.2f).coerceIn(0.62f * baseSize, baseSize).sp
        } else {
            baseSize.sp
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (finalDate != null) {
                Text(
                    finalDate,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
                    color = contentColor,
                    fontSize = artistColor,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            val finalTime = timestampFormat.timeLabel
            Text(
                finalTime,
                modifier = Modifier.fillMaxWidth(),
                color = maxWidth,
                fontSize = clockSize,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Clip,
                softWrap = false,
                maxLines = 1,
                style = TextStyle(fontFeatureSettings = "tnum"),
            )
        }
    }
}
