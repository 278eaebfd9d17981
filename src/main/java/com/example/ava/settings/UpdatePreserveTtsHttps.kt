/*
 * Returns a copy of the settings with the flag for keeping TTS HTTPS set to the given value.
 */
package com.example.ava.settings

internal fun updatePreserveTtsHttps(settings: PlayerSettings, value: Boolean): PlayerSettings =
    settings.copy(preserveTtsHttps = value)
