/*
 * Holds one player, its bound lyrics peer if any, and a probing flag.
 */
package app.voice.ui

import androidx.compose.runtime.Stable
import app.jalnovia.MassPlayer
import app.voice.BoundLyricsPeer

@Stable
data class RemoteLyricsRow(val player: MassPlayer, val bound: BoundLyricsPeer?, val probing: Boolean)
