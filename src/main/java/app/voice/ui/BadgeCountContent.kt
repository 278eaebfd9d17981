/*
 * Returns an AnimatedVisibilityScope content lambda that draws a round count badge scaled by
 * `scale`. The top and end padding are each 16×scale dp, the circle is 18×scale dp and the text is
 * 10×scale sp. With scale 1.5 that gives 24dp padding, a 27dp circle and 15sp text.
 */
package app.voice.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Counter badge; caps at 9+ to keep the dot legible.
 */
internal fun badgeCountContent(
    scale: Float,
    count: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val dotSize = scale * 16.0f
    Box(
        modifier = Modifier
            .padding(top = dotSize.dp, end = dotSize.dp)
            .size((18.0f * scale).dp)
            .background(Color(0xFFFFE08A), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Only values above 9 are capped: 10 shows "9+" and 9 shows "9". Zero and negative counts
        // are not clamped, so 0 shows "0" and -3 shows "-3".
        val label = if (count > 9) "9+" else count.toString()
        Text(
            text = label,
            color = Color(0xFF3A2E00),
            fontSize = (scale * 10f).sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
