/*
 * Draws one row for a voice device: a round badge with an icon chosen by the device type, the
 * device name filling the middle, and a check mark on the right when the row is selected. The
 * caller passes in every colour and the selected flag, so the row keeps no state of its own. No
 * click handling is attached here.
 */
package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Speaker
import androidx.compose.material.icons.filled.Tablet
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.voice.DeviceType
import app.voice.VoiceDevice
import deviceicons.defaultDeviceIcon
import statusicons.selectedCheckIcon

@Composable
internal fun ModeOptionRow(item: VoiceDevice, selected: Boolean, accent: Color, containerBg: Color, containerContent: Color, textColor: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Round badge holding the device type icon
        Box(
            modifier = Modifier.size(56.dp).clip(CircleShape).background(containerBg),
            contentAlignment = Alignment.Center,
        ) {
            // Used as an expression with no else branch, so each DeviceType value must be listed,
            // and a new value will not compile until it is given an icon.
            val icon = when (item.type) {
                // Mobile and Computer share defaultDeviceIcon(), while Tablet, TV and Speaker each
                // get their own Material icon.
                DeviceType.Mobile -> defaultDeviceIcon()
                DeviceType.Tablet -> Icons.Filled.Tablet
                DeviceType.TV -> Icons.Filled.Tv
                DeviceType.Speaker -> Icons.Filled.Speaker
                DeviceType.Computer -> defaultDeviceIcon()
            }
            // A null contentDescription leaves the badge icon unannounced by accessibility
            // services.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = containerContent,
            )
        }
        // Weight 1f gives the name all the width left after the 56 dp badge, the 20 dp gaps and
        // the optional 32 dp check, so the check stays against the right edge.
        DeviceNameLabel(
            item.player_name,
            textColor,
            Modifier.weight(1f),
        )
        // The check is left out rather than hidden, so an unselected row gives the name that 32 dp
        // plus one 20 dp gap.
        if (selected) {
            Icon(
                imageVector = selectedCheckIcon(),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = accent,
            )
        }
    }
}
