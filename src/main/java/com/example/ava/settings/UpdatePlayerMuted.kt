/*
 * Returns a copy of the player settings with only the muted flag replaced by the given value.
 */
package com.example.ava.settings

internal fun updatePlayerMuted(settings: PlayerSettings, value: Boolean): PlayerSettings =
    settings.copy(muted = value)
