package app.media2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.material.icons.filled.Mic
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of a recording control: idle (the microphone) and pending (a message on its way). */
object StatusIcons {
    fun idleIcon(): ImageVector = Icons.Filled.Mic

    fun pendingIcon(): ImageVector = Icons.Filled.HourglassTop
}
