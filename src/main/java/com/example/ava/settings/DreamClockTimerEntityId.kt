/*
 * Stores entityId in dreamClockTimerEntityId after trimming surrounding whitespace, so " abc " is
 * stored as "abc".
 */
package com.example.ava.settings

suspend fun withDreamClockTimerEntityId(
    settings: PlayerSettings,
    entityId: String,
): PlayerSettings {
    return settings.copy(dreamClockTimerEntityId = entityId.trim())
}
