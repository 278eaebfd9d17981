@file:JvmName("LayoutMetricsKt")
@file:JvmMultifileClass

package app.voice.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The play/pause toggle, [width] x [height] dp: pause while [playing], else play; a tap runs [onClick]. */
@Composable
fun PlayPauseButton(playing: Boolean, width: Float, height: Float, onClick: () -> Unit) {
    Box(Modifier.size(width.dp, height.dp).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, null, Modifier.size(minOf(width, height).dp * 0.6f), tint = Color.White)
    }
}
