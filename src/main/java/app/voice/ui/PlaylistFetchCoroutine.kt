/*
 * Picks one SyncOffsetPeer fetch by kind for a player's id and name: 0 calls fetchForPlayer, 1
 * calls fetchEq, and any other value calls fetchLyrics.
 */
package app.voice.ui

import app.voice.SyncOffsetPeer
import app.jalnovia.MassPlayer

suspend fun fetchPlaylist(player: MassPlayer, kind: Int): Any? =
    when (kind) {
        0 -> SyncOffsetPeer.fetchForPlayer(player.playerId, player.displayName)
        1 -> SyncOffsetPeer.fetchEq(player.playerId, player.displayName)
        else -> SyncOffsetPeer.fetchLyrics(player.playerId, player.displayName)
    }
