package com.example.ava.settings

/**
 * Returns the update that sets the wake sound of the player settings to [value].
 */
internal fun wakeSoundUpdate(value: String): suspend (PlayerSettings) -> PlayerSettings = { it.copy(wakeSound = value) }
