package com.example.ava.settings

/**
 * Updates the volume.
 */
fun volumeUpdate(settings: PlayerSettings, v: Float): PlayerSettings =
    settings.copy(volume = v)
