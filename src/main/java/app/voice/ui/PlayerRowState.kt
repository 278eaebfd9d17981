/*
 * Holds one remote player row: the player, its optional bound peer and a probing flag.
 */
package app.voice.ui

import app.jalnovia.MassPlayer
import app.voice.BoundEqPeer

data class RemoteEqRow(
    val player: MassPlayer,
    val bound: BoundEqPeer?,
    val probing: Boolean,
)
