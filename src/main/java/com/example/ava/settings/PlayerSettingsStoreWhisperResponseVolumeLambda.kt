package com.example.ava.settings

/**
 * Returns the update that sets the whisper response volume of the player settings to [value], clamped to 0.1..1.0.
 */
internal fun whisperResponseVolumeUpdate(value: Float): suspend (PlayerSettings) -> PlayerSettings =
    { it.copy(whisperResponseVolume = value.coerceIn(0.1f, 1.0f)) }
