@file:JvmName("RailContent")
@file:JvmMultifileClass

package app.voice.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The rail's Compose facade: Kotlin callers call its members unqualified, the Java forwarders as
 * RailContent.X. Its members stand in several files of this package under this one class.
 */

/** The icon of the item playing now, built on first use. */
val nowPlayingIcon: Lazy<ImageVector> = lazy { Icons.Filled.PlayArrow }
