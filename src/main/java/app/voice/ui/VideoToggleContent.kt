/*
 * Renders a row with a camera icon and a text label that show whether video is on, sized by the
 * scale factor in density. The icon and the label use the same string resource and the same colour
 * rule, so they always change together.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.ava.R

@Composable
internal fun VideoToggleContent(
    density: VoiceCallUiScale,
    videoOn: Boolean,
    enabled: Boolean,
    tintColor: Color,
) {
    // Every dp size is multiplied by this scale. For example, a scale of 1.5 makes the 22 dp icon
    // 33 dp.
    val s = density.scale
    Row(
        modifier = Modifier.padding(horizontal = (20f * s).dp, vertical = (12f * s).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val vector = if (videoOn) Icons.Filled.Videocam else Icons.Filled.VideocamOff
        // The same string serves as the icon's accessibility description and as the visible label.
        val contentDescription = stringResource(
            if (videoOn) R.string.voice_call_video_on else R.string.voice_call_video_off
        )
        // Disabled takes priority over videoOn, so a disabled row uses the tint at 35% alpha even
        // while video is on. Only an enabled row with video on uses the fixed blue.
        val tint = when {
            !enabled -> tintColor.copy(alpha = 0.35f)
            videoOn -> Color(0xFF93C5FD)
            else -> tintColor
        }
        Icon(
            imageVector = vector,
            contentDescription = contentDescription,
            modifier = Modifier.size((22f * s).dp),
            tint = tint,
        )
        val label = stringResource(
            if (videoOn) R.string.voice_call_video_on else R.string.voice_call_video_off
        )
        val labelColor = when {
            !enabled -> tintColor.copy(alpha = 0.35f)
            videoOn -> Color(0xFF93C5FD)
            else -> tintColor
        }
        // The label size comes from density.textSp, not from the s multiplier used for the dp
        // values.
        val labelSize = density.textSp(15f)
        Text(
            text = label,
            modifier = Modifier.padding(start = (8f * s).dp),
            color = labelColor,
            fontSize = labelSize,
            fontWeight = FontWeight.Medium,
        )
    }
}
