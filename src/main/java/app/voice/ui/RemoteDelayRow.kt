/*
 * Groups a player with its optional bound peer and a probing flag.
 */
package app.voice.ui

import app.jalnovia.MassPlayer
import app.voice.BoundPeer

internal data class RemoteDelayRow(
    val player: MassPlayer,
    val bound: BoundPeer?,
    val probing: Boolean,
)
