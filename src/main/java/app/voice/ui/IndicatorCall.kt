@file:JvmName("IndicatorKt")
@file:JvmMultifileClass

package app.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.voice.CameraEntityHolder
import com.example.ava.R

/** A text button of the call screens: [label] in [contentColor] on [containerColor], [fontSize] times [scale]; dimmed and inert unless [enabled]. */
@JvmName("TextButton")
@Composable
fun TextButton(
    containerColor: Color,
    contentColor: Color,
    fontSize: TextUnit,
    scale: Float,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier.alpha(if (enabled) 1f else 0.5f).clip(RoundedCornerShape(50)).background(containerColor)
            .clickable(enabled = enabled, onClick = onClick).padding(horizontal = 20.dp * scale, vertical = 10.dp * scale),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = contentColor, fontSize = fontSize * scale, fontWeight = FontWeight.Medium)
    }
}

/** A round icon button of the call screens, [size] dp across: [icon] tinted [tint] on [containerColor], described by [label]. */
@JvmName("IconButton")
@Composable
fun IconButton(containerColor: Color, icon: ImageVector, label: String, onClick: () -> Unit, size: Float, tint: Color) {
    Box(
        Modifier.size(size.dp).clip(CircleShape).background(containerColor).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, label, Modifier.size(size.dp * 0.5f), tint = tint)
    }
}

/**
 * A received voice message's panel: whom it is from and how long it is, its playback [progress]
 * while [playing], the replay ([onReplay]) and close ([onClose]) buttons; a tap on the panel runs
 * [onOpen].
 */
@JvmName("CameraPanel")
@Composable
fun CameraPanel(
    message: CameraEntityHolder,
    progress: Float,
    playing: Boolean,
    onReplay: () -> Unit,
    onClose: () -> Unit,
    onOpen: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier.clip(RoundedCornerShape(24.dp)).background(Color(0xE62A2D33)).clickable(onClick = onOpen).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.voice_message_incoming_from, message.fromName), color = Color.White, fontSize = 18.sp)
        Text("%.1f s".format(message.durationMs / 1000f), color = Color(0xFFDADCE0), fontSize = 14.sp)
        if (playing) LinearProgressIndicator(progress = { progress }, color = Color(0xFF8AB4F8))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            IconButton(Color(0xFF1B8A4A), Icons.Filled.Replay, stringResource(R.string.voice_message_replay), onReplay, 48f, Color.White)
            IconButton(Color(0xFF5F6368), Icons.Filled.Close, stringResource(R.string.voice_message_close), onClose, 48f, Color.White)
        }
    }
}
