package app.voice.ui

import app.jalnovia.MassPlayer

/**
 * Runs one player load with retry and pairs its result with the player's id; [mode] selects
 * which of the loads runs.
 */

suspend fun ChatLoadCoroutine(
    player: MassPlayer,
    mode: Int,
): Pair<String, Any?> {
    // The result is paired with the player id, whatever retryWithBackoff returns.
    val playerId = player.playerId
    val result = retryWithBackoff {
        PlaylistFetchCoroutine(player, mode)
    }
    return Pair(playerId, result)
}
