/*
 * Returns a copy whose historyTurns is value passed through snapRemoteHistoryTurns.
 */
package com.example.ava.settings

internal fun historyTurns(
    settings: RemoteAiSettings,
    value: Int,
): RemoteAiSettings = settings.copy(historyTurns = value.snapRemoteHistoryTurns())
