package com.example.ava.settings

/**
 * Returns the update that sets the second wake sound of the player settings to [value].
 */
internal fun wakeSound2Update(value: String): suspend (PlayerSettings) -> PlayerSettings = { it.copy(wakeSound2 = value) }
