/*
 * Draws the voice-message mic icon centred in a box, picking the vector from the ordinal of the
 * current VoiceStatus and tinting it with iconColor.
 */
package app.voice.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.example.ava.R

@Composable
fun VoiceMessageMicIcon(
    iconSize: Dp,
    iconColor: Color,
    actionMode: MutableState<VoiceStatus>,
) {
  Box(contentAlignment = Alignment.Center) {
    // Reading actionMode.value during composition makes the icon follow state changes. Ordinal 1
    // shows a stop glyph, 2 and 3 share the pending icon, and 0 or any ordinal above 3 falls to
    // the idle icon.
    val icon =
        when (actionMode.value.ordinal) {
          1 -> Icons.Filled.Stop
          2,
          3 -> app.media2.StatusIcons.pendingIcon()
          else -> app.media2.StatusIcons.idleIcon()
        }
    Icon(
        imageVector = icon,
        contentDescription = stringResource(R.string.voice_message_mic),
        modifier = Modifier.size(iconSize),
        tint = iconColor,
    )
  }
}
