package app.voice.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The rail's Compose facade: the members its forwarders call. */
object RailContent {
    /** The icon of the item playing now, built on first use. */
    @JvmField val nowPlayingIcon: Lazy<ImageVector> = lazy { Icons.Filled.PlayArrow }
}
