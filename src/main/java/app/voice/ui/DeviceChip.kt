package app.voice.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.voice.VoiceDevice

/**
 * One intercom target in the device list: its name on a pill, lime with steel text when selected,
 * ghost with white text otherwise (colors as ARGB longs); a tap calls [onSelect].
 */
@Composable
internal fun DeviceChip(
    device: VoiceDevice,
    isSelected: Boolean,
    colorLime: Long,
    colorGhost: Long,
    colorWhite: Long,
    colorSteel: Long,
    onSelect: () -> Unit,
) {
    Surface(
        onClick = onSelect,
        shape = RoundedCornerShape(50),
        color = Color(if (isSelected) colorLime else colorGhost),
    ) {
        Text(
            text = device.name,
            color = Color(if (isSelected) colorSteel else colorWhite),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
