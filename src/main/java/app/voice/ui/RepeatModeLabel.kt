package app.voice.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/** The repeat-mode icon of the now-playing controls, drawn at [size] in [tint]. */
@Composable
internal fun RepeatModeLabel(icon: ImageVector, contentDescription: String, tint: Color, size: Dp) {
    Icon(imageVector = icon, contentDescription = contentDescription, modifier = Modifier.size(size), tint = tint)
}
