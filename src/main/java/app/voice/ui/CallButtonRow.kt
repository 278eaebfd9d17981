/*
 * Builds two white call-screen visuals: a flip-camera icon and a hang-up row that pairs an icon
 * with its label. Every padding and size is multiplied by density.scale, and the label size goes
 * through density.textSp, so both grow or shrink with the one VoiceCallUiMetrics passed in. The
 * hang-up string serves as both the icon's content description and the visible label.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlipCameraAndroid
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.HangUpIcon
import com.example.ava.R

@Composable
internal fun FlipCameraIcon(
    density: VoiceCallUiMetrics,
) {
    // With scale 1.5 the icon draws at 39dp inside 18dp of padding on each side, so it takes 75dp
    // square.
    Icon(
        imageVector = Icons.Filled.FlipCameraAndroid,
        contentDescription = stringResource(R.string.voice_call_flip_camera),
        tint = Color.White,
        modifier = Modifier
            .padding(12.dp * density.scale)
            .size(26.dp * density.scale),
    )
}

@Composable
internal fun CallButtonRow(
    density: VoiceCallUiMetrics,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 24.dp * density.scale, vertical = 12.dp * density.scale),
    ) {
        Icon(
            imageVector = HangUpIcon,
            contentDescription = stringResource(R.string.voice_call_hangup),
            tint = Color.White,
            modifier = Modifier.size(22.dp * density.scale),
        )
        // The scaled 8dp start padding is the only gap between the icon and the label.
        Text(
            text = stringResource(R.string.voice_call_hangup),
            fontSize = density.textSp(15f),
            color = Color.White,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(start = 8.dp * density.scale),
        )
    }
}
