package app.voice.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The fully rounded pill that slides under the chosen half of the voice-mode switch. */
internal val VoiceModePillShape = RoundedCornerShape(percent = 50)

/** One half of the voice-mode switch: [label] centred in [color]; a tap runs [onClick]. */
@Composable
internal fun VoiceModeOption(label: String, color: Color, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier.fillMaxHeight().clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = color)
    }
}
