/*
 * Draws the icons for the play/pause and repeat controls, each through an invoke overload whose
 * AnimatedContentScope parameter is never read. Both icons are sized to iconSize in dp; only the
 * repeat icon animates, through the alpha of its tint.
 */
package app.voice.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class PlayerIconContent(private val iconSize: Float) {
    @Composable
    operator fun invoke(state: AnimatedContentScope, isPlaying: Boolean) {
        val icon = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow
        // The label names the action the icon offers, so a playing state shows Pause.
        val label = if (isPlaying) "Pause" else "Play"
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier.size(iconSize.dp),
            tint = Color(4279308561L)
        )
    }

    @Composable
    operator fun invoke(state: AnimatedContentScope, repeatMode: String) {
        // Only "one" and "all" count as on; the tint alpha moves to 1 when on and to 0.35 when
        // off, linearly over 180 ms.
        val active = repeatMode == "one" || repeatMode == "all"
        val tint = animateFloatAsState(
            if (active) 1f else 0.35f,
            tween(180, easing = LinearEasing),
            label = "repeatTint"
        )
        val color = Color.White.copy(alpha = tint.value)
        // Any other string shows the same Repeat icon as "all", told apart only by the dimmed tint
        // and its Repeat Off label.
        when (repeatMode) {
            "one" -> Icon(
                imageVector = Icons.Filled.RepeatOne,
                contentDescription = "Repeat One",
                modifier = Modifier.size(iconSize.dp),
                tint = color
            )
            "all" -> Icon(
                imageVector = Icons.Filled.Repeat,
                contentDescription = "Repeat All",
                modifier = Modifier.size(iconSize.dp),
                tint = color
            )
            else -> Icon(
                imageVector = Icons.Filled.Repeat,
                contentDescription = "Repeat Off",
                modifier = Modifier.size(iconSize.dp),
                tint = color
            )
        }
    }
}
